/*
 * Works out screen-dependent sizes for the launcher. It reads the real display size and the app's
 * display-metrics size into static fields on first use. From those sizes, preferences and
 * DeviceConfig it classifies the screen (ultra-wide, large landscape, layout mode and variant) and
 * computes one launcher layout height. Most queries call initScreenSize first, so whichever runs
 * first fills the cache and the rest reuse it. getLayoutHeight builds on getLayoutMode,
 * getLayoutVariant, isLargeLayout and dpToPx and caches its own result, so the first call fixes
 * the height from then on.
 */
package com.rallevel.autoui.screen;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.device.ScreenSize;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.statebar.StateBarMode;

public class ScreenMetrics {

    /**
     * Cached result of getLayoutHeight; any negative value means not yet computed, so -1 makes the
     * first call calculate it.
     */
    private static float layoutHeight = -1;
    /**
     * Physical display size including system-bar areas, filled by initScreenSize; a width of 0
     * marks the size as not yet read.
     */
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Size of the app's display area from DisplayMetrics, which can be smaller than the real size;
     * dpToPx divides by appWidth.
     */
    private static int appWidth;
    private static int appHeight;


    /**
     * Picks a height by the saved launcher mode, checked in the order 7, 4, 5, 3, then 2 or 6, and
     * otherwise by getLayoutMode. Because the result is cached, a later change of mode, preference
     * or prompt mode is not reflected.
     */
    public static float getLayoutHeight() {
        if (layoutHeight < 0) {

            // Must run before the branches, since dpToPx and the float-mode path divide by
            // appWidth and use screenHeight, which are 0 until this runs.
            initScreenSize();

            if (LauncherMode.loadSavedMode() == 7) {
                // Example: on a 1920 by 720 app area, dpToPx(583.5) gives 583.5 × 720 / 1920 =
                // 218.8, which rounds to 219.
                layoutHeight = ScreenMetrics.dpToPx(501 + 82.5f);
            } else if (LauncherMode.loadSavedMode() == 4) {
                // SDATA_SHU_ITEM_USE_THREE, true by default, selects the taller 871.5 dp height.
                layoutHeight = ScreenMetrics.dpToPx(PrefUtil.getBoolean("SDATA_SHU_ITEM_USE_THREE", true) ? 871.5f : 583.5f);
            } else if (LauncherMode.loadSavedMode() == 5) {
                layoutHeight = 300 + 105f;
            } else if (LauncherMode.loadSavedMode() == 3) {
                layoutHeight = 545;
                // Float state-bar mode raises the mode-3 height by 40.
                if (StateBarMode.isFloatMode()) {
                    layoutHeight = 585;
                }

            } else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
                // SDATA_MINIM_USE_LAYOUT2 adds 130 to each prompt-mode base below; for example,
                // prompt mode 2 gives 775 + 130 = 905.
                int height = PrefUtil.getBoolean("SDATA_MINIM_USE_LAYOUT2", false) ? 130 : 0;

                if (PromptLayoutUtil.promptMode == 2) {
                    layoutHeight = 775 + height;
                } else if (PromptLayoutUtil.promptMode == 1) {
                    layoutHeight = 765 + height;
                } else {
                    layoutHeight = 760 + height;
                }

            } else {

                // Modes not matched above fall back to the screen-based layout mode: 10, 14, or
                // anything else (13).
                int mode = getLayoutMode();
                if (mode == 10) {
                    // True, the default, selects a base of 460; false selects 540. Both add the
                    // prompt adjustment.
                    if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true)) {
                        layoutHeight = 460 + PromptLayoutUtil.adjustPromptFloat(0);
                    } else {
                        layoutHeight = 540 + PromptLayoutUtil.adjustPromptFloat(0);
                    }
                } else if (mode == 14) {
                    if (isLargeLayout()) {
                        // The scale preference defaults to DeviceConfig.navBarSize. Adding 600 and
                        // clamping keeps the value at most 990 and at least 600, or at least 540
                        // when the variant is 10 or 11.
                        int value = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.navBarSize) + 600;
                        if (value > 990) {
                            value = 990;
                        }

                        if (ScreenMetrics.getLayoutVariant() != 11 && ScreenMetrics.getLayoutVariant() != 10) {
                            if (value < 600) {
                                value = 600;
                            }
                        } else if (value < 540) {
                            value = 540;
                        }
                        layoutHeight = value + PromptLayoutUtil.adjustPromptFloat(0);
                    } else {
                        // Here the default is DeviceConfig.topInset, the offset is 540 and the cap
                        // is 720; the same floors apply.
                        int value = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset) + 540;
                        if (value > 720) {
                            value = 720;
                        }
                        if (ScreenMetrics.getLayoutVariant() != 11 && ScreenMetrics.getLayoutVariant() != 10) {
                            if (value < 600) {
                                value = 600;
                            }
                        } else if (value < 540) {
                            value = 540;
                        }
                        layoutHeight = value + PromptLayoutUtil.adjustPromptFloat(0);
                    }

                } else {
                    // statusHeight becomes screenHeight × 55 / getStatusBarHeight(); with a 720 px
                    // screen and the default 800 that is 49.5, truncated to 49.
                    float statusHeight = 0;
                    if (StateBarMode.isFloatMode()) {
                        statusHeight = getStatusBarHeight();
                        statusHeight = (int) (screenHeight * 55f / statusHeight);
                    }

                    // The default preference of 165 gives 705, which fits under both caps (850 for
                    // large layouts, 710 otherwise); any result below 540 is raised to 540.
                    int value = PrefUtil.getInt("SDATA_LAUNCHER_DLAYOUT_SCALE", 165) + 540;
                    if (isLargeLayout()) {
                        if (value > 850) value = 850;
                    } else {
                        if (value > 710) value = 710;
                    }

                    if (value < 540) value = 540;

                    if (StateBarMode.isFloatMode()) {
                        // Scales the value by screenHeight / (screenHeight − statusHeight).
                        // Continuing the example, 705 × 720 / 671 = 756.48, which truncates to 756
                        // before the prompt adjustment.
                        layoutHeight = (int) (value * screenHeight / (screenHeight - statusHeight)) + PromptLayoutUtil.adjustPromptFloat(0);
                    } else {
                        layoutHeight = value + PromptLayoutUtil.adjustPromptFloat(0);
                    }
                }


            }

            String message = "Screen Heigth:" + layoutHeight;

        }
        return layoutHeight;
    }

    /**
     * Returns 10 only for an ultra-wide screen when isDaiyuEnabled is true. Otherwise it returns
     * 14 while SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2 is true (its default) and 13 when it is false.
     */
    public static int getLayoutMode() {
        initScreenSize();
        if (!isUltraWide() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_DAIYU", true))
            PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_DAIYU", false);
        int modelval;


        if (isUltraWide() && isDaiyuEnabled()) {
            modelval = 10;
        } else {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true))
                modelval = 14;
            else
                modelval = 13;

        }

        return modelval;
    }


    /**
     * Ultra-wide is tested first, so a 2560 by 1000 screen (ratio 2.56, and also large) reports
     * 11, not 13; a screen that is neither reports 10.
     */
    public static int getLayoutVariant() {
        initScreenSize();
        if (isUltraWide())
            return 11;
        else if (isLargeLayout()) {
            return 13;
        }
        return 10;
    }

    /**
     * Starts from 650 and adds SDATA_STATE_BAR_SCALE (default 150, giving 800); the sum is capped
     * at 910 and has no lower bound.
     */
    private static float getStatusBarHeight() {
        float statusHeight = 650;

        statusHeight += PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);

        if (statusHeight > 910) statusHeight = 910;

        return statusHeight;
    }

    public static boolean isPadDevice() {
        return ScreenSize.isTargetResolution(AppEx.getInstance());
    }

    /**
     * Large means landscape with width over 1700 and height over 960, or over 900 when
     * DeviceConfig.isType10() holds; 1920 by 1080 qualifies, 1920 by 720 does not.
     */
    public static boolean isLargeLayout() {
        initScreenSize();

        boolean isLargeLayout = false;

        if (DeviceConfig.isType10()) {
            isLargeLayout = screenWidth > screenHeight && screenHeight > 900 && screenWidth > 1700;
        } else {
            isLargeLayout = screenWidth > screenHeight && screenHeight > 960 && screenWidth > 1700;
        }
        return isLargeLayout;
    }

    /**
     * Width over height must exceed 2.2: 1920 by 720 (2.67) is ultra-wide, while 1920 by 1080
     * (1.78) is not.
     */
    public static boolean isUltraWide() {
        initScreenSize();
        return ((float) screenWidth / screenHeight) > 2.2f;
    }

    public static boolean isFullHd() {
        boolean b = ScreenSize.getScreenWidth(AppEx.getInstance()) == 1920
                && ScreenSize.getScreenHeight(AppEx.getInstance()) == 1080;
        return b;
    }

    /**
     * True only when minisize is enabled and the screen is not ultra-wide.
     */
    public static boolean isSplitLayout() {
        if (DeviceConfig.isMinisizeEnabled())
            return !isUltraWide();
        else
            return false;
    }

    /**
     * The answer depends only on DeviceConfig; the initScreenSize call just fills the size cache
     * as a side effect.
     */
    public static boolean isCompactLayout() {
        initScreenSize();
        return DeviceConfig.isType12xGroup();

    }

    /**
     * Reads the sizes once; the screenWidth guard makes later calls do nothing, so a display
     * change after the first read is not picked up.
     */
    public static void initScreenSize() {
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();

            // getRealSize gives the full display, including system-bar areas, unlike the
            // DisplayMetrics sizes read below.
            display.getRealSize(size);

            screenWidth = size.x;
            screenHeight = size.y;

            DisplayMetrics displayMetrics = AppEx.getInstance().getResources().getDisplayMetrics();

            appWidth = displayMetrics.widthPixels;
            appHeight = displayMetrics.heightPixels;
            String message = "screenWidth:" + screenWidth + "   screenHeight:" + screenHeight + "  screenAppWidth:" + screenWidth + "   screenAppHeight:" + appHeight;

        }
    }

    /** Width available to the app, without system bars. */
    public static int getContentWidth() {
        initScreenSize();
        return appWidth;
    }

    /** The user has enlarged the system font, so long labels need the roomier text layout. */
    public static boolean isLargeFont() {
        return AppEx.getInstance().getResources().getConfiguration().fontScale > 1.0f;
    }

    public static boolean isDaiyuLayout() {
        return getLayoutMode() == 10;
    }

    /**
     * True when minisize is enabled or SDATA_LAUNCHER_LAYOUT_USE_DAIYU is set, which defaults to
     * true.
     */
    public static boolean isDaiyuEnabled() {
        return DeviceConfig.isMinisizeEnabled() ||
                PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_DAIYU", true);
    }

    /** No screen size or setting of this build suppresses the type-two state bar, so false. */
    public static boolean isStateBarSuppressed() {
        return false;
    }

    public static boolean isLayout2() {
        return getLayoutMode() == 14;
    }

    /**
     * Converts by the app area's height-to-width ratio rather than by screen density, and rounds
     * half up. It does not call initScreenSize, so it relies on an earlier call having set
     * appWidth.
     */
    public static int dpToPx(float dp) {
        float value;
        // When isType8() or isTypeThirteenOrSixteen() also holds, the real screen height replaces
        // the app height in the ratio.
        if (DeviceConfig.isDuduOsDevice()) {
            value = dp * (DeviceConfig.isType8() || DeviceConfig.isTypeThirteenOrSixteen() ? screenHeight : appHeight) / appWidth;
        } else {
            value = dp * appHeight / appWidth;
        }
        return (int) (value + 0.5f);
    }
}
