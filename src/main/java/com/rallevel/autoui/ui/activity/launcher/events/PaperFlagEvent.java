/*
 * Immutable bus event carrying a single boolean flag set on construction.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class PaperFlagEvent {
    public final boolean flag;

    public PaperFlagEvent(boolean flag) {
        this.flag = flag;
    }
}
