/*
 * Common controller state: an enabled flag reported to the ControlCallback only when it changes,
 * key helpers that forward to the callback, and a default run that disables.
 */
package com.rallevel.autoui.manage.menu2;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;

public abstract class BaseController extends FeatureModule<ControlCallback> {

    protected boolean enabled = false;

    public BaseController(Context context, ControlCallback target) {
        super(context, target);
    }

    /**
     * Skipping unchanged values keeps updateState from firing twice for the same state.
     */
    protected void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }

        this.enabled = enabled;
        target.updateState(enabled, isBleMode());
    }

    protected void sendKey(int keyCode) {
        target.sendKey(keyCode);
    }

    protected boolean hasKey(int keyCode) {
        return target.hasKey(keyCode);
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void run() {
        setEnabled(false);
    }

    public boolean isBleMode() {
        return false;
    }
}
