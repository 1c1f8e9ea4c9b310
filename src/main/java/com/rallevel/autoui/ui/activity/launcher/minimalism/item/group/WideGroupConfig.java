package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import com.rallevel.autoui.common.util.SettingsCache;

/**
 * The four slots of the wide group page, as GroupItem kinds saved in SettingsCache.
 */
public class WideGroupConfig {
    private static final String KEY = "ZDATA_MINIM_GROUP_SLOT";
    private static final int[] DEFAULTS = {GroupItem.MUSIC, GroupItem.SPEED, GroupItem.GPS, GroupItem.CAR};

    static int getSlotId(int slot) {
        return SettingsCache.getInt(KEY + slot, DEFAULTS[slot - 1]);
    }

    private static void setSlotId(int slot, int itemId) {
        SettingsCache.putInt(KEY + slot, itemId);
    }

    public static GroupItem getSlot1() { return GroupItem.of(getSlotId(1)); }

    public static GroupItem getSlot2() { return GroupItem.of(getSlotId(2)); }

    public static GroupItem getSlot3() { return GroupItem.of(getSlotId(3)); }

    public static GroupItem getSlot4() { return GroupItem.of(getSlotId(4)); }

    public static void setSlot1(int itemId) { setSlotId(1, itemId); }

    public static void setSlot2(int itemId) { setSlotId(2, itemId); }

    public static void setSlot3(int itemId) { setSlotId(3, itemId); }

    public static void setSlot4(int itemId) { setSlotId(4, itemId); }
}
