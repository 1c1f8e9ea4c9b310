/*
 * Holds per-wheel tyre pressures, temperatures and alarms in public mutable fields. Unset values
 * start at -1, -40 or -65, and lbPressure starts at 0.
 */
package com.rallevel.autoui.manage.obd.model;

public class TyrePressureData {
    public int lfPressure = -1;
    public int rbPressure = -1;
    public int rfPressure = -1;
    public int lfTemperature = -40;
    public int lbPressure;
    public int lbTemperature = -1;
    public int rfTemperature = -1;
    public int rbTemperature = -40;
    public float alarmThreshold = -65;
    public int lfAlarm = -1;
    public int lbAlarm = -1;
    public int rfAlarm = -1;
}
