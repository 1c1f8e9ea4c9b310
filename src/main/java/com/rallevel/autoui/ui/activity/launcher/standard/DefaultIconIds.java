package com.rallevel.autoui.ui.activity.launcher.standard;

import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;

import java.util.List;

/** Item ids shown in the car card's slots on other devices. */
public class DefaultIconIds {
    public static List<Integer> getSlotIds() {
        return CarInfoItem.loadCarItems();
    }
}
