package com.rallevel.autoui.exScreen;

import com.rallevel.autoui.common.util.PrefStore;

/** Which side of the meter display the mini view leaves free: 1 none, 2 right, 3 left. */
public class ExScreenDisplaySettings {
    public static int getMode() {
        return PrefStore.getInt2("SDATA_EXSCREEN_MINI_MODE", 1);
    }

    public static void set(int mode) {
        PrefStore.putInt2("SDATA_EXSCREEN_MINI_MODE", mode);
    }
}
