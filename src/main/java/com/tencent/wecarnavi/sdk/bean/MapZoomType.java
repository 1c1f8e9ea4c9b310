/*
 * Zoom actions coded 0 to 3, each paired with a string id in eventIdValue; findByValue returns the
 * constant with the given code, or null for any code outside 0 to 3.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum MapZoomType {
    ZOOM_IN(0, "zoom_in"),
    ZOOM_OUT(1, "zoom_out"),
    ZOOM_IN_MAX(2, "zoom_in_max"),
    ZOOM_OUT_MAX(3, "zoom_out_max");

    public final int value;
    public String eventIdValue;

    MapZoomType(int value, String eventIdValue) {
        this.value = value;
        this.eventIdValue = eventIdValue;
    }

    public static MapZoomType findByValue(int value) {
        for (MapZoomType zoomType : MapZoomType.values()) {
            if (zoomType.value == value) {
                return zoomType;
            }
        }
        return null;
    }
}
