package com.rallevel.autoui.manage.nav;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The navigation app the launcher works with, stored by type id under SDATA_NAV_TYPE:
 * 1 AMap auto (broadcast protocol), 2 the built-in map, 20 Tencent wecarnavi (SDK, renders into
 * the launcher's surfaces), 99 any other app, chosen by class under SDATA_NORMAL_NAVI_CLASS.
 */
public enum NavType implements NamedItem {
    AMAP(1, R.string.auto_map, true, true),
    DUDU_MAP(2, 2131689671, false, false),
    WECAR(20, R.string.tencent_map, true, true),
    NORMAL(99, R.string.other_map, false, false);

    private final int typeId;
    private final int nameRes;
    private final boolean supportPip;
    private final boolean supportSWidget;

    NavType(int typeId, int nameRes, boolean supportPip, boolean supportSWidget) {
        this.typeId = typeId;
        this.nameRes = nameRes;
        this.supportPip = supportPip;
        this.supportSWidget = supportSWidget;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return StringResHelper.getString(nameRes);
    }

    public boolean isSupportPip() {
        return supportPip;
    }

    public boolean isSupportSWidget() {
        return supportSWidget;
    }

    public boolean isSupportPipOrSWidget() {
        return supportPip || supportSWidget;
    }

    /** Outside the normal region only other apps (99) can be chosen. */
    public static int loadType() {
        return PrefUtil.getInt("SDATA_NAV_TYPE", RegionManager.isNormalRegion() ? AMAP.typeId : NORMAL.typeId);
    }

    public static void saveType(int typeId) {
        PrefUtil.putInt("SDATA_NAV_TYPE", typeId);
    }

    public static NavType getCurrent() {
        return fromTypeId(loadType());
    }

    /** An unknown id gives NORMAL. */
    public static NavType fromTypeId(int typeId) {
        for (NavType type : values()) {
            if (type.typeId == typeId) {
                return type;
            }
        }
        return NORMAL;
    }

    public static List<NavType> getAvailableTypes() {
        if (!RegionManager.isNormalRegion()) {
            return new ArrayList<>(Arrays.asList(NORMAL));
        }
        return new ArrayList<>(Arrays.asList(values()));
    }

    /** The map is drawn inside the launcher (the wecarnavi SDK). */
    public static boolean isEmbeddedNav() {
        return loadType() == WECAR.typeId;
    }

    public static boolean isKnownNavPackage(String packageName) {
        return packageName != null && Arrays.asList(NavIconResolver.navPackages).contains(packageName);
    }
}
