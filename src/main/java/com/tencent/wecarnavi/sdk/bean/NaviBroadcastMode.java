/*
 * Three voice broadcast modes coded 1 to 3; findByValue maps a code back to its constant and
 * returns null for any other code.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum NaviBroadcastMode {
    DETAIL(0x1),	//详细播报
    SIMPLE(0x2),	//简洁播报
    MUTE(0x3);		//静音

    public final int value;
    NaviBroadcastMode(int value) {
        this.value = value;
    }

    public static NaviBroadcastMode findByValue(int value) {
        for (NaviBroadcastMode status : NaviBroadcastMode.values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
