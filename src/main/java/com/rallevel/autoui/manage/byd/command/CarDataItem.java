package com.rallevel.autoui.manage.byd.command;

/**
 * One stored value of a CarDataSource: its type and the value last set for it.
 */
public class CarDataItem {
    public final int type;
    public final int value;

    public CarDataItem(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
