/*
 * Reports screen width and height in pixels, lazily caching two sources in static fields that use
 * -1 as a not-yet-read marker. One source is the app resources' DisplayMetrics, the other the
 * default display's real size from WindowManager. The usable getters branch on
 * DeviceConfig.isType8(): there they start from the real size and subtract a bar size driven by
 * system properties, elsewhere they return the cached DisplayMetrics values. Once read, values are
 * kept for the life of the process.
 */
package com.rallevel.autoui.manage.limits;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.device.NavBarSizing;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.screen.ScreenMetrics;

public class ScreenSize {

    /**
     * 屏幕宽度（像素）
     */
    private static int metricsWidth = -1;

    /**
     * 屏幕高度（像素）
     */
    private static int metricsHeight = -1;

    /**
     * 屏幕实际宽度
     */
    private static int realWidth = -1;

    /**
     * 屏幕实际高度
     */
    private static int realHeight = -1;

    /**
     * 获取可用的屏幕高度
     */
    public static int getUsableHeight() {
        // On type-8 devices the height loses the bar only when the first property is true (default
        // true) and the left-side property is false (default false); a left-side bar comes off the
        // width instead.
        if (DeviceConfig.isType8()) {
            if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true)
                    && !SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.nav_bar_use_left", false)) {
                return getRealHeight() - NavBarSizing.scaleByStyle(getRealHeight());
            }
            return getRealHeight();
        }
        if (metricsHeight < 0) {
            cacheDisplayMetrics();
        }
        return metricsHeight;
    }

    /**
     * 缓存DisplayMetrics数据
     */
    private static void cacheDisplayMetrics() {
        // Width and height are filled together, so the first call from either usable getter primes
        // both.
        final DisplayMetrics displayMetrics = AppEx.getInstance().getResources().getDisplayMetrics();
        metricsWidth = displayMetrics.widthPixels;
        metricsHeight = displayMetrics.heightPixels;
        final String heightText = "height:" + metricsHeight;
    }

    /**
     * 获取屏幕真实高度
     */
    public static int getRealHeight() {
        if (realHeight < 0) {
            loadRealSize();
        }
        return realHeight;
    }

    /**
     * 读取屏幕真实尺寸
     */
    private static void loadRealSize() {
        // The real size includes system decorations, unlike DisplayMetrics, and one read fills
        // both real fields.
        final WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        final Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        realWidth = point.x;
        realHeight = point.y;
    }

    /**
     * 屏幕实际宽度
     */
    public static int getRealWidth() {
        if (realWidth < 0) {
            loadRealSize();
        }
        return realWidth;
    }

    /**
     * 获取可用的屏幕宽度
     */
    public static int getUsableWidth() {
        if (DeviceConfig.isType8()) {
            if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true)
                    && SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.nav_bar_use_left", false)) {
                // A recorded width above zero wins; 0, the default when the property is unset,
                // falls through to the estimate.
                int leftNavWidth = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.temp.left_navbar_width", 0);
                if (leftNavWidth > 0) {
                    return getRealWidth() - leftNavWidth;
                }
                // 未记录左侧导航栏宽度时，按屏幕高度估算
                if (ScreenMetrics.getLayoutVariant() == 11) {
                    // Example: real height 720 gives 720 / 620 * 80 + 0.5 = 93.4, truncated to 93,
                    // so a 1280-wide screen reports 1187; the other variant uses 65 instead and
                    // gives 75.
                    return getRealWidth() - (int) (getRealHeight() / 620f * 80 + 0.5f);
                } else {
                    return getRealWidth() - (int) (getRealHeight() / 620f * 65 + 0.5f);
                }
            }
            return getRealWidth();
        }
        if (metricsWidth < 0) {
            cacheDisplayMetrics();
        }
        return metricsWidth;
    }
}
