/*
 * Reads two four-number rectangles from strings in the current skin. Each loader returns null
 * under a built-in theme, when the string does not split on commas into exactly four parts, or
 * when any exception is thrown, including a part that fails to parse. Callers must therefore
 * handle null. For the string "1,2,3,4" the result is {1f, 2f, 3f, 4f}.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;

public class UnboundedRectStore {

    /**
     * Reads SK_UNB_PROMPT_RECT.
     */
    public static float[] loadFirstRect() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return null;
        }
        try {
            String raw = SkinManager.getInstance().getSkinString(R.string.SK_UNB_PROMPT_RECT);
            String[] parts = raw.split(",");
            if (parts.length != 4) {
                return null;
            }
            float[] rect = new float[4];
            for (int i = 0; i < 4; i++) {
                rect[i] = Float.parseFloat(parts[i]);
            }
            return rect;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads SK_UNB_PROMPT2_RECT and follows the same rules as loadFirstRect.
     */
    public static float[] loadSecondRect() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return null;
        }
        try {
            String raw = SkinManager.getInstance().getSkinString(R.string.SK_UNB_PROMPT2_RECT);
            String[] parts = raw.split(",");
            if (parts.length != 4) {
                return null;
            }
            float[] rect = new float[4];
            for (int i = 0; i < 4; i++) {
                rect[i] = Float.parseFloat(parts[i]);
            }
            return rect;
        } catch (Exception e) {
            return null;
        }
    }
}
