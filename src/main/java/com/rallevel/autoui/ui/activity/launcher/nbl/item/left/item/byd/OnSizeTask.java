package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd;

import com.rallevel.autoui.common.SettingBitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the BYD car control list, in display order, each switched on or off by one bit
 * of SDATA_BYD_CAR_CONTROL_CHECK (set in the BYD settings page): section type n uses bit n - 1.
 * Only type 4 (the energy mode switch) is on by default.
 */
public class OnSizeTask {
    private static final String KEY = "SDATA_BYD_CAR_CONTROL_CHECK";

    public static List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            entries.add(new Entry(new Item(type), SettingBitHelper.getBit(KEY, type - 1, type == 4)));
        }
        return entries;
    }

    public static class Entry {
        public final Item item;
        public final boolean enabled;

        Entry(Item item, boolean enabled) {
            this.item = item;
            this.enabled = enabled;
        }
    }

    public static class Item {
        private final int type;

        Item(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
