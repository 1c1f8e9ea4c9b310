/*
 * Bus event constructed from a height but holding no fields.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class SizeEvent {
    public SizeEvent(int height) {
    }
}
