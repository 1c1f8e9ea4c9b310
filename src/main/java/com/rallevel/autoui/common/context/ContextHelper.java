package com.rallevel.autoui.common.context;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.rallevel.autoui.AppEx;

import me.jessyan.autosize.AutoSize;

/**
 * Keeps every context the app inflates with on the app's adapted density. The app adapts the
 * density of its own resources once (AutoSize); a window, activity or service context built later
 * starts from the system metrics again, so callers pass it through init() before inflating or
 * converting sizes.
 */
public class ContextHelper {

    /** The system's own density dpi, recorded before the app adapts it. */
    private static int systemDensityDpi;

    public static void setDensityDpi(int densityDpi) {
        systemDensityDpi = densityDpi;
    }

    public static int getSystemDensityDpi() {
        return systemDensityDpi;
    }

    /** Puts the context's resources on the app's adapted density. */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        AppEx app = AppEx.getInstance();
        if (app != null && resources != app.getResources()) {
            DisplayMetrics target = app.getResources().getDisplayMetrics();
            DisplayMetrics dm = resources.getDisplayMetrics();
            dm.density = target.density;
            dm.densityDpi = target.densityDpi;
            dm.scaledDensity = target.scaledDensity;
        } else {
            AutoSize.autoConvertDensityOfGlobal(resources);
        }
    }

    /** The context's own density dpi before adapting, then adapts it. */
    public static void setDensity(Context context, int densityDpi) {
        if (systemDensityDpi <= 0) {
            systemDensityDpi = densityDpi;
        }
        init(context);
    }

    /** dp to px on the app's adapted density. */
    public static int scale(float dp) {
        return Math.round(dp * AppEx.getInstance().getResources().getDisplayMetrics().density);
    }
}
