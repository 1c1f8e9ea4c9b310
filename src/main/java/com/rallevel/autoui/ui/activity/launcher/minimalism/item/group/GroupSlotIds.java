package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

/**
 * Item ids for GroupPageView's four slots, in slot order, as saved by WideGroupConfig.
 */
public class GroupSlotIds {

    public static int getFirstSlot() { return WideGroupConfig.getSlotId(1); }

    public static int getSecondSlot() { return WideGroupConfig.getSlotId(2); }

    public static int getThirdSlot() { return WideGroupConfig.getSlotId(3); }

    public static int getFourthSlot() { return WideGroupConfig.getSlotId(4); }
}
