package com.rallevel.autoui.exScreen;

import com.rallevel.autoui.common.util.PrefStore;

/** Where the meter display's music panel sits: 1 centre, 2 left, 3 right. */
public class ExScreenSettings {
    public static int get() {
        return PrefStore.getInt2("SDATA_EXSCREEN_GRAVITY", 1);
    }

    public static void set(int value) {
        PrefStore.putInt2("SDATA_EXSCREEN_GRAVITY", value);
    }
}
