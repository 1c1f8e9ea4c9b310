/*
 * Data holder for lane guidance: a flag saying whether lanes are enabled, a lane count, and a list
 * of per-lane entries, each holding an icon value and a number. The setters return the object so
 * calls chain, and toString is for readable output of the whole structure.
 */
package com.rallevel.autoui.manage.nav.amapProtocl.model;

import java.util.List;

public class AMapChedao {
    private boolean
            drive_way_enabled;
    /**
     * Stored apart from drive_way_info. Nothing in this class keeps it equal to the list's size,
     * so code reading the lanes should not assume the two match.
     */
    private int drive_way_size;
    /**
     * Null until set. The getter returns the held reference itself, so changes made through it
     * affect this object.
     */
    private List<WayInfo> drive_way_info;

    public List<WayInfo> getDrive_way_info() {
        return drive_way_info;
    }

    public int getDrive_way_size() {
        return drive_way_size;
    }

    public boolean isDrive_way_enabled() {
        return drive_way_enabled;
    }

    public AMapChedao setDrive_way_enabled(boolean drive_way_enabled) {
        this.drive_way_enabled = drive_way_enabled;
        return this;
    }

    public AMapChedao setDrive_way_info(List<WayInfo> drive_way_info) {
        this.drive_way_info = drive_way_info;
        return this;
    }

    public AMapChedao setDrive_way_size(int drive_way_size) {
        this.drive_way_size = drive_way_size;
        return this;
    }

    @Override
    public String toString() {
        return "AMapChedao{" +
                "drive_way_enabled=" + drive_way_enabled +
                ", drive_way_size=" + drive_way_size +
                ", drive_way_info=" + drive_way_info +
                '}';
    }

    /**
     * One entry per lane in drive_way_info.
     */
    public static class WayInfo {

        /**
         * Both ints are declared in one statement and default to 0 when never set.
         */
        private int drive_way_lane_Back_icon, drive_way_number;

        public int getDrive_way_lane_Back_icon() {
            return drive_way_lane_Back_icon;
        }

        public int getDrive_way_number() {
            return drive_way_number;
        }

        public WayInfo setDrive_way_lane_Back_icon(int drive_way_lane_Back_icon) {
            this.drive_way_lane_Back_icon = drive_way_lane_Back_icon;
            return this;
        }

        public WayInfo setDrive_way_number(int drive_way_number) {
            this.drive_way_number = drive_way_number;
            return this;
        }

        @Override
        public String toString() {
            // Prints drive_way_number before drive_way_lane_Back_icon, the reverse of the
            // declaration order.
            return "WayInfo{" +
                    "drive_way_number=" + drive_way_number +
                    ", drive_way_lane_Back_icon=" + drive_way_lane_Back_icon +
                    '}';
        }
    }
}
