/*
 * Map view modes with numeric codes 0 to 2 and a string id in eventReportIdValue. findByValue
 * looks up by that numeric code, not by ordinal, and gives null for unknown codes.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum MapViewMode {
    MODE_2D_NORTH(0, "2d_north"),
    MODE_3D_HEADING_UP(1, "3d_heading_up"),
    MODE_2D_HEADING_UP(2, "2d_heading_up");

    public final int value;
    public String eventReportIdValue;

    MapViewMode(int value, String eventReportIdValue) {
        this.value = value;
        this.eventReportIdValue = eventReportIdValue;
    }

    public static MapViewMode findByValue(int value) {
        for (MapViewMode mode : MapViewMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return null;
    }
}
