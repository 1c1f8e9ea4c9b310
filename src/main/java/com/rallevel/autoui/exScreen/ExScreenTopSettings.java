package com.rallevel.autoui.exScreen;

import com.rallevel.autoui.common.util.PrefStore;

/** The meter display's top bar type (1 or 2) the client asked for. */
public class ExScreenTopSettings {
    public static int get() {
        return PrefStore.getInt2("SDATA_EXSCREEN_TOP_TYPE", 1);
    }

    public static void set(int type) {
        PrefStore.putInt2("SDATA_EXSCREEN_TOP_TYPE", type);
    }
}
