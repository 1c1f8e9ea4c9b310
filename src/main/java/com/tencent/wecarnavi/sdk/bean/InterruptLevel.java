/*
 * Two interrupt levels tied to integer codes; parseValue maps 1 or 2 back to a constant and
 * returns null for anything else.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum InterruptLevel {
    INTERRUPT(1),
    IGNORABLE(2);

    public int value;

    InterruptLevel(int value) {
        this.value = value;
    }

    public static InterruptLevel parseValue(int value) {
        for (InterruptLevel level : InterruptLevel.values()) {
            if (level.value == value) {
                return level;
            }
        }
        return null;
    }
}
