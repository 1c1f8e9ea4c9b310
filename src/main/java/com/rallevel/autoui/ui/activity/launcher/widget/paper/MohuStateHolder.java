/*
 * Gives image views one boolean mohu state to poll when deciding whether to show a blurred image.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.paper;

public interface MohuStateHolder {
    boolean getMohuState();
}
