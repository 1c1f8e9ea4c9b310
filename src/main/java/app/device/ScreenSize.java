/*
 * Reads the display's full real size once per dimension, caches it in statics shared by all
 * callers and contexts, and tests it against one fixed resolution. The value -1 marks a dimension
 * not yet read.
 */
package app.device;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class ScreenSize {

    private static int cachedWidth = -1;
    private static int cachedHeight = -1;

    public static int getScreenHeight(Context context) {
        if (cachedHeight == -1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            // Below API 17 the branch is skipped, so the cache stays -1, the getter returns -1,
            // and the next call tries again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(outSize);
                cachedHeight = outSize.y;
            }
        }
        return cachedHeight;
    }

    public static int getScreenWidth(Context context) {
        if (cachedWidth == -1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(outSize);
                cachedWidth = outSize.x;
            }
        }
        return cachedWidth;
    }

    public static boolean isTargetResolution(Context context) {
        int height = ScreenSize.getScreenHeight(context);
        int width = ScreenSize.getScreenWidth(context);
        // Exact landscape match only: 1920 wide by 1200 high passes, while 1200 by 1920 fails, and
        // so does -1 on older APIs. The cached size is never re-read, so the first successful
        // reading decides the result for the whole process.
        return height == 1200 && width == 1920;
    }
}
