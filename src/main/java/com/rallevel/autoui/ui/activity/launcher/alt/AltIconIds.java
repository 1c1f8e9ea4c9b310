package com.rallevel.autoui.ui.activity.launcher.alt;

import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;

import java.util.List;

/** Item ids shown in the car card's slots on the alt car. */
public class AltIconIds {
    public static List<Integer> getSlotIds() {
        return CarInfoItem.loadUnCarItems();
    }
}
