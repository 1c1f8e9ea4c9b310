package com.rallevel.autoui.ui.activity.launcher.nbl;

import com.rallevel.autoui.common.util.PrefStore;

/**
 * The stored kind of pip on the NBL home: 1 an app pip chosen by device, 3 the XF amap view, any
 * other value map navigation.
 */
public class OnModeTask {
    public static int getMode() {
        return PrefStore.getInt2("SDATA_NBL_PIP_MODE", 1);
    }
}
