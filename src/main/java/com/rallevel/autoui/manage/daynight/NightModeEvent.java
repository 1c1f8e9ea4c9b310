/*
 * Carries the day or night result that DayNightManager posts when its decision changes.
 */
package com.rallevel.autoui.manage.daynight;

public class NightModeEvent {

    private final boolean nightMode;

    public NightModeEvent(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isNight() {
        return nightMode;
    }
}
