package com.rallevel.autoui.ui.activity.launcher.byd;

import java.util.List;

/** Item ids shown in the car card's slots on BYD devices. */
public class BydIconIds {
    public static List<Integer> getSlotIds() {
        return BydCarInfoItems.getBydCarInfoItems();
    }
}
