/*
 * Lets a protocol report a key or a change of running state and ask whether a key is enabled.
 */
package com.rallevel.autoui.manage.remote;

public interface ControlListener {
    void onStatusChanged(int key);
    void onStateChanged(boolean state, boolean isInterceptKey);
    boolean isKeyEnabled(int key);
}
