package com.rallevel.autoui.common.util;

/**
 * User-chosen position of each app (by its key) in the app grid. -1 means no position is saved, so
 * the app keeps its default place after the ordered ones.
 */
public class AppSortUtil {

    private static String prefKey(String appKey) {
        return "SDATA_APP_SORT_" + appKey;
    }

    /** A null sort clears the saved position. */
    public static void saveSort(String appKey, Integer sort) {
        PrefUtil.putInt(prefKey(appKey), sort == null ? -1 : sort);
    }

    public static int getSort(String appKey) {
        return PrefUtil.getInt(prefKey(appKey), -1);
    }
}
