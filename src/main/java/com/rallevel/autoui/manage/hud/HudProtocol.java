/*
 * Base for HUD protocols: it holds an active flag, reports each change of it to the listener, and
 * treats run as shutdown by clearing the flag.
 */
package com.rallevel.autoui.manage.hud;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;

public abstract class HudProtocol extends FeatureModule<HudListener> {
    protected boolean active = false;

    public HudProtocol(Context context, HudListener listener) {
        super(context, listener);
    }

    protected void setActive(boolean active) {
        // Notifies only on an actual change, so repeated calls with the same value are silent.
        if (this.active != active) {
            this.active = active;

            target.onActiveChanged(active);
        }
    }

    @Override
    public void run() {
        setActive(false);

    }

    @Override
    public boolean isReady() {
        return active;
    }

    public abstract void refresh();
}
