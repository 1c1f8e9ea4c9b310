/*
 * Immutable holder for a list of track points, each made of an integer latitude, an integer
 * longitude and a long timestamp.
 */
package com.rallevel.autoui.manage.track;

import java.util.List;

public class TrackSegments {

    public final List<TrackPoint> points;

    /**
     * Leaves points null, so readers must check for null before iterating.
     */
    public TrackSegments() {
        this.points = null;
    }

    public TrackSegments(List<TrackPoint> points) {
        this.points = points;
    }

    public static class TrackPoint {
        public final int lat;
        public final int lon;
        public final long time;

        public TrackPoint(int lat, int lon, long time) {
            this.lat = lat;
            this.lon = lon;
            this.time = time;
        }
    }
}
