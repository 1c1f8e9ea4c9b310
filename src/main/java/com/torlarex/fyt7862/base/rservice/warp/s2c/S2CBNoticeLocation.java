/*
 * Carries one location reading as plain fields that callers fill through chained setters and read
 * back through getters, and wcmd reports the fixed code "B2" for this message kind. Each setter
 * stores its argument unchanged and returns the same instance, so a reading can be built in one
 * expression such as new S2CBNoticeLocation().setLatitude(lat).setLongitude(lon). No field is
 * checked or converted, and any field left unset keeps its Java default of zero.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeLocation extends WarpMessage {

    public static final String CMD = "B2";
    /**
     * bearing is a float while the other fractional values are double, and speed is an int, so a
     * caller holding a double bearing or speed must cast it down before calling the setter.
     */
    private float bearing;
    private double altitude;
    private double accuracy;
    private double latitude;
    private double longitude;
    private int locationType;
    private int speed;

    public double getAccuracy() {
        return this.accuracy;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public float getBearing() {
        return this.bearing;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public int getLocationType() {
        return this.locationType;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getSpeed() {
        return this.speed;
    }

    public S2CBNoticeLocation setAccuracy(double accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public S2CBNoticeLocation setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public S2CBNoticeLocation setBearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public S2CBNoticeLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public S2CBNoticeLocation setLocationType(int locationType) {
        this.locationType = locationType;
        return this;
    }

    public S2CBNoticeLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public S2CBNoticeLocation setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public String toString() {
        return "S2CBNoticeLocation(latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", bearing=" + getBearing() + ", locationType=" + getLocationType() + ", speed=" + getSpeed() + ", altitude=" + getAltitude() + ", accuracy=" + getAccuracy() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
