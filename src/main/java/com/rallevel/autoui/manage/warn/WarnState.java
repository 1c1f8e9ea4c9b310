/*
 * Mutable flags and times for one warning; -1 times mean never set.
 */
package com.rallevel.autoui.manage.warn;

public class WarnState {
    public boolean enabled = false;
    public long lastTriggerTime = -1;
    public boolean repeating = false;
    public int intervalMinutes = 0;
    public long lastIntervalTime = -1;

}
