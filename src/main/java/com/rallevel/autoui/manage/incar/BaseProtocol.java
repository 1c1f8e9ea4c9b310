/*
 * Abstract base for in-car data sources. Subclasses call sendLevel, sendFlag and sendMode, which
 * forward to the ProtocolListener held as target; every state change carries isSupported(), which
 * is false unless overridden.
 */
package com.rallevel.autoui.manage.incar;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;

public abstract class BaseProtocol extends FeatureModule<ProtocolListener> {
    public BaseProtocol(Context context, ProtocolListener listener) {
        super(context,listener);
    }

    protected void sendLevel(float voltage, int level) {
        target.onLevelChanged(voltage,level);
    }

    protected void sendFlag(boolean flag) {
        target.onStateChanged(flag,isSupported());
    }

    protected void sendMode(int level) {
        target.onModeChanged(level);
    }


    public boolean isSupported(){
        return false;
    }
}
