package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.SettingsCache;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of cell the group and pair pages can hold, by item id (the ids GroupItemFactory builds).
 * Also keeps the pair page's two slots, saved in SettingsCache.
 */
public class GroupItem {
    public static final int AIR = 1, APP = 2, CAR = 3, GPS = 4, MUSIC = 5, SENSOR = 6, SPEED = 7;

    private static final String KEY_SLOT1 = "ZDATA_MINIM_PAIR_SLOT1";
    private static final String KEY_SLOT2 = "ZDATA_MINIM_PAIR_SLOT2";

    private final int itemId;
    private final String name;

    GroupItem(int itemId, String name) {
        this.itemId = itemId;
        this.name = name;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    /** A new, modifiable list of every kind, in id order. */
    public static List<GroupItem> getAll() {
        List<GroupItem> list = new ArrayList<>();
        list.add(new GroupItem(AIR, "空调"));
        list.add(new GroupItem(APP, "应用"));
        list.add(new GroupItem(CAR, "车辆"));
        list.add(new GroupItem(GPS, "指南针"));
        list.add(new GroupItem(MUSIC, "音乐"));
        list.add(new GroupItem(SENSOR, "传感器"));
        list.add(new GroupItem(SPEED, "车速"));
        return list;
    }

    /** The kind with this id, or the music kind when the id is unknown. */
    public static GroupItem of(int itemId) {
        for (GroupItem item : getAll()) {
            if (item.itemId == itemId) return item;
        }
        return of(MUSIC);
    }

    public static int getIconRes(int itemId) {
        switch (itemId) {
            case MUSIC:
                return R.drawable.ic_minimalism_music;
            case GPS:
                return R.drawable.ic_minimalism_map;
            case APP:
                return R.drawable.btn_mini_local_app;
            default:
                return R.drawable.ic_minimalism_setup;
        }
    }

    public static GroupItem getSlot1() {
        return of(SettingsCache.getInt(KEY_SLOT1, MUSIC));
    }

    public static GroupItem getSlot2() {
        return of(SettingsCache.getInt(KEY_SLOT2, SPEED));
    }

    public static void setSlot1(int itemId) {
        SettingsCache.putInt(KEY_SLOT1, itemId);
    }

    public static void setSlot2(int itemId) {
        SettingsCache.putInt(KEY_SLOT2, itemId);
    }

    // Same kind, same item: AppOrderPage removes the slot items from getAll()'s list by equality.
    @Override
    public boolean equals(Object o) {
        return o instanceof GroupItem && ((GroupItem) o).itemId == itemId;
    }

    @Override
    public int hashCode() {
        return itemId;
    }
}
