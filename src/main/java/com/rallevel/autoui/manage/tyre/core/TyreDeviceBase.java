/*
 * Base for tyre-pressure sources. Subclasses call dispatchPressures and setConnected, which
 * forward to the FeatureModule target listener. run() acts as teardown by marking the source
 * disconnected, and isReady reports the current connection.
 */
package com.rallevel.autoui.manage.tyre.core;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;

/**
 * 胎压统一抽象类
 */
public abstract class TyreDeviceBase extends FeatureModule<TyreDataListener> {
    protected boolean connected = false;

    protected void dispatchPressures(Float fl, Integer flAlarm,
                                     Float fr, Integer frAlarm,
                                     Float bl, Integer blAlarm,
                                     Float br, Integer brAlarm
    ) {
        target.onPressuresUpdated(
                fl, flAlarm,
                fr, frAlarm,
                bl, blAlarm,
                br, brAlarm
        );
    }

    protected void setConnected(boolean connected) {
        // The listener hears only real changes. Because the field starts false, an early
        // setConnected(false) sends nothing.
        if (this.connected != connected) {
            this.connected = connected;
            target.onConnectionChanged(connected);
        }
    }

    public TyreDeviceBase(Context context, TyreDataListener targetRef) {
        super(context, targetRef);
    }

    public String getProtocolName() {
        // Returns null unless a subclass overrides it; TyreManager passes the value through when a
        // controller exists.
        return null;
    }

    @Override
    public void run() {
        setConnected(false);
    }

    @Override
    public boolean isReady() {
        return connected;
    }


}
