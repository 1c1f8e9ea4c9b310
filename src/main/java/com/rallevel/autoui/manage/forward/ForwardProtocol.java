/*
 * Base for forward protocols: subclasses send scenes and open state and report readiness through
 * setActive, whose value isReady returns.
 */
package com.rallevel.autoui.manage.forward;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;
import com.rallevel.autoui.manage.model2.SFwdModel;

public abstract class ForwardProtocol extends FeatureModule<OpenListener> {
    protected boolean active = false;

    public ForwardProtocol(Context context, OpenListener listener) {
        super(context, listener);
    }

    public abstract void sendScene(SFwdModel scene);
    public abstract void setOpenState(boolean opened);
    /**
     * Notifies only on a real change, and active starts false, so the first setActive(true) always
     * notifies and repeated calls with the same value do not.
     */
    protected void setActive(final boolean active) {
        if (this.active != active) {
            this.active = active;
            target.onOpenChanged(active);
        }
    }

    @Override
    public boolean isReady() {
        return active;
    }
}
