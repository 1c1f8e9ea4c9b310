// Stand-in for AndroidAutoSize's ScreenUtils (library not served here): screen and status bar sizes.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Width and height of the area the app may draw in. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    /** Full width and height of the display, system bars included. */
    public static int[] getScreenSize2(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return getScreenSize(context);
        android.graphics.Rect b = wm.getMaximumWindowMetrics().getBounds();
        return new int[] {b.width(), b.height()};
    }
}
