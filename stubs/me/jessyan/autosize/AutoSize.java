// Stand-in for AndroidAutoSize's AutoSize (library not served here): scales a Resources' density so
// that the design size (in dp) set on AutoSizeConfig, or given by a CustomAdapt, fills the screen.
package me.jessyan.autosize;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {
    private AutoSize() {
    }

    /** Reads the screen size once, unless the caller already set one. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int[] size = ScreenUtils.getScreenSize(context);
        if (config.screenWidth <= 0) config.screenWidth = size[0];
        if (config.screenHeight <= 0) config.screenHeight = size[1];
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        apply(resources, config.baseOnWidth,
                config.baseOnWidth ? config.designWidthInDp : config.designHeightInDp);
    }

    public static void autoConvertDensityOfCustomAdapt(Resources resources, CustomAdapt adapt) {
        apply(resources, adapt.isBaseOnWidth(), adapt.getSizeInDp());
    }

    private static void apply(Resources resources, boolean baseOnWidth, float designDp) {
        if (resources == null || designDp <= 0) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screen = baseOnWidth ? config.screenWidth : config.screenHeight;
        if (screen <= 0) screen = baseOnWidth ? dm.widthPixels : dm.heightPixels;
        float density = screen / designDp;
        float fontRatio = dm.density > 0 ? dm.scaledDensity / dm.density : 1f;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * fontRatio;
    }
}
