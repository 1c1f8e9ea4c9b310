/*
 * Immutable event carrying a single integer brightness level.
 */
package com.rallevel.autoui.manage.protocol.data;

public class BrightnessEvent {

    public final int level;

    public BrightnessEvent(int level) {
        this.level = level;
    }

}
