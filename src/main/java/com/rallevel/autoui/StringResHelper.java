/*
 * Resolves string resources through the application instance from AppEx.getInstance(), so callers
 * need no Context, but the application must already exist.
 */
package com.rallevel.autoui;

/**
 * 字符串资源辅助类
 * 行为钩子：字符串获取
 */
public class StringResHelper {

    public static String getString(int resId) {
        // String资源获取
        return AppEx.getInstance().getResources().getString(resId);
    }

    /**
     * Substitutes args into the resource's format specifiers the way String.format does, for
     * example %1$s and %2$d.
     */
    public static String getFormattedString(int resId, Object... args) {
        return AppEx.getInstance().getResources().getString(resId, args);
    }
}
