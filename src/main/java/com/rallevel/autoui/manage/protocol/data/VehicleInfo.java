package com.rallevel.autoui.manage.protocol.data;

/**
 * Mutable record of public text, count, time and readiness fields, all starting at Java defaults
 * (null, 0, false).
 */
public class VehicleInfo {

    public String brand;
    public String model;
    public String version;
    public String serial;

    public String name;
    public String label;

    public int count;
    public long timestamp;
    public long duration;

    public boolean gpsReady;
    public boolean mileageReady;
    public boolean active;

}
