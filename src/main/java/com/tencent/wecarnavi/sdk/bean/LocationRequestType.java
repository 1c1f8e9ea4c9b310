/*
 * Location request kinds, each pairing a numeric code (0 or 1) with a string label in
 * eventTypeValue. findByValue scans the constants in order and returns null when no code matches,
 * so callers must handle null.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum LocationRequestType {
    SHOW_MY_LOCATION(0, "show_my_location"),
    JUST_GET_MY_LOCATION(1, "just_get_my_location");

    public final int value;
    public String eventTypeValue;

    LocationRequestType(int value, String eventTypeValue) {
        this.value = value;
        this.eventTypeValue = eventTypeValue;
    }

    public static LocationRequestType findByValue(int value) {
        for (LocationRequestType requestType : LocationRequestType.values()) {
            if (requestType.value == value) {
                return requestType;
            }
        }
        return null;
    }
}
