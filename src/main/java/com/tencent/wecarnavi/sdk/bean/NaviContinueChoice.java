/*
 * Continue-or-cancel choice with a numeric code and a string label. CONFIRM is declared first but
 * has value 1, so findByValue matches on value, never on ordinal; unknown values give null.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum NaviContinueChoice {
    CONFIRM(1, "continue_navi"),
    CANCEL(0, "cancel_navi");

    public final int value;
    public String eventTypeValue;

    NaviContinueChoice(int value, String eventTypeValue) {
        this.value = value;
        this.eventTypeValue = eventTypeValue;
    }

    public static NaviContinueChoice findByValue(int value) {
        for (NaviContinueChoice choice : NaviContinueChoice.values()) {
            if (choice.value == value) {
                return choice;
            }
        }
        return null;
    }
}
