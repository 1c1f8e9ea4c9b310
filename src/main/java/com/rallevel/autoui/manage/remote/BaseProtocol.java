/*
 * Base for key-input sources that report to a ControlListener, the target inherited from
 * FeatureModule. It keeps a running flag and tells the listener only when that flag really
 * changes, forwarding keys through sendKey. run marks the source stopped, and isReady reports the
 * running flag.
 */
package com.rallevel.autoui.manage.remote;

import android.content.Context;
import android.view.KeyEvent;

import com.rallevel.autoui.manage.FeatureModule;

public abstract class BaseProtocol extends FeatureModule<ControlListener> {

    protected boolean running;

    public BaseProtocol(Context context, ControlListener target) {
        super(context, target);
        running = false;
    }

    protected void setRunning(boolean state) {
        // The guard avoids repeated onStateChanged calls when the state is set to its current
        // value.
        if (this.running != state) {
            this.running = state;
            target.onStateChanged(this.running, this.isKeyInterceptEnabled());
        }
    }

    protected void sendKey(int key) {
        target.onStatusChanged(key);
    }

    protected boolean isKeySupported(int key) {
        return target.isKeyEnabled(key);
    }

    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean isKeyInterceptEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return running;
    }

    @Override
    public void run() {
        setRunning(false);
    }
}
