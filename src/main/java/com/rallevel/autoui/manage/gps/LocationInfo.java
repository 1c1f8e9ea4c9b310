/*
 * Snapshot of one position fix. LocationService builds a new instance for each fix, sets the
 * package-private fields directly and posts it on the EventBus, and subscribers read it through
 * the getters.
 */
package com.rallevel.autoui.manage.gps;

public class LocationInfo{

    double latitude;
    double longitude;
    float bearing;
    boolean isGpsFlag;

    /**
     * Holds the short speed given to handleLocation, widened to int.
     */
    int speed;

    public LocationInfo(){

    }

    /**
     * The -1 altitude and 0 accuracy remain only on an instance whose fields were never set,
     * because handleLocation assigns both on every fix.
     */
    double altitude = -1;
    double accuracy = 0;

    public double getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSpeed() {
        return speed;
    }

    public boolean isGps() {
        return isGpsFlag;
    }


    @Override
    public String toString() {
        return "MLEventNewLocation(latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", bearing=" + this.getBearing() + ", isGps=" + this.isGps() + ", speed=" + this.getSpeed() + ", altitude=" + this.getAltitude() + ", accuracy=" + this.getAccuracy() + ")";
    }
}
