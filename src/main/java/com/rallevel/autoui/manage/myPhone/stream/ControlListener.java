/*
 * Share-session control callbacks; empty defaults let implementers override only the ones they
 * need.
 */
package com.rallevel.autoui.manage.myPhone.stream;

public interface ControlListener {
    default void onModeChanged(int mode) { }
    default void onReady(boolean ready) { }
    default void onConnectedChanged(boolean connected) { }
    default void onPaused(boolean pause) { }
}
