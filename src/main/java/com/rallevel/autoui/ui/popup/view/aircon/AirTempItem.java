/*
 * Immutable holder for the single integer value shown by one row of the temperature wheel.
 */
package com.rallevel.autoui.ui.popup.view.aircon;

// 滚轮显示用的数据
public class AirTempItem {
    private final int value;

    public AirTempItem(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
