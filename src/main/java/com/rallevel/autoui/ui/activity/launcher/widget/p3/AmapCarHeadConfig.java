package com.rallevel.autoui.ui.activity.launcher.widget.p3;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class AmapCarHeadConfig implements NamedItem {
    public static int getCarHeadMode() {
        // Falls back to mode 1 when the preference has never been stored.
        return PrefUtil.getInt("SDATA_DUDU_AMAP_CAR_HEAD", 1);
    }
}
