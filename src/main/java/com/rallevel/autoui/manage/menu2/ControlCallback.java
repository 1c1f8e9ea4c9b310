/*
 * Hooks a controller calls to report state and forward keys.
 */
package com.rallevel.autoui.manage.menu2;

public interface ControlCallback {

    void updateState(boolean enable, boolean bleMode);

    boolean hasKey(int keyCode);

    void sendKey(int keyCode);
}
