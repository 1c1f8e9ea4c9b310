/*
 * Single-method listener, set through PipController.setCallback, that receives a visibility flag.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

public interface PipStateCallback {
    void onVisibilityChanged(boolean visible);
}
