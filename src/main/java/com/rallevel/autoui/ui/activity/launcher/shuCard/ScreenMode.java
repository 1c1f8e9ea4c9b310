package com.rallevel.autoui.ui.activity.launcher.shuCard;

import com.rallevel.autoui.common.util.PrefStore;

/**
 * The stored kind of pip on the ShuCard home: 1 an app pip chosen by device, 3 the XF amap view,
 * any other value map navigation.
 */
public class ScreenMode {
    public static int current() {
        return PrefStore.getInt2("SDATA_SHU_CARD_PIP_MODE", 1);
    }
}
