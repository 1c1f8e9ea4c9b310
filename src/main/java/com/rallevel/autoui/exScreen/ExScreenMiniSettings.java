package com.rallevel.autoui.exScreen;

import com.rallevel.autoui.common.util.PrefStore;

/** The meter display's mini view type (1 or 3) the client asked for. */
public class ExScreenMiniSettings {
    public static int get() {
        return PrefStore.getInt2("SDATA_EXSCREEN_MINI_TYPE", 1);
    }

    public static void set(int type) {
        PrefStore.putInt2("SDATA_EXSCREEN_MINI_TYPE", type);
    }
}
