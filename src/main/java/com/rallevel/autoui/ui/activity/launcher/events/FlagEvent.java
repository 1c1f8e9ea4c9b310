/*
 * Bus event built from a boolean but holding no fields.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class FlagEvent {
    public FlagEvent(boolean flag) {
    }
}
