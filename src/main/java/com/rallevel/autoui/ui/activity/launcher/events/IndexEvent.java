/*
 * Immutable bus event carrying a single int index set on construction.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
