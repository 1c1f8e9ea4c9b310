package com.rallevel.autoui.ui.activity.launcher.nbl.item.center;

import com.rallevel.autoui.common.util.PrefStore;

/**
 * Which centre music card the nbl launcher shows: 1 the plain music card, 2 the ADAS variant.
 * The choice is stored under SDATA_NBL_MUSIC_SHOW_TYPE; an NblEvent of type 1 makes the root
 * view re-read it.
 */
public final class CarScreenState {

    private CarScreenState() {
    }

    public static int getShowType() {
        return PrefStore.getInt2("SDATA_NBL_MUSIC_SHOW_TYPE", 1);
    }
}
