/*
 * On type 7 devices only, turns font padding on for the TextView children of a ViewGroup. Other
 * devices and views that are not groups are left unchanged.
 */
package com.rallevel.autoui.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontPaddingHelper {

    public static void applyFontPadding(View view) {
        if (!DeviceConfig.isType7()) {
            return;
        }

        if (!(view instanceof ViewGroup)) {
            return;
        }

        // Only one level deep: TextViews nested inside child groups are not changed.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View childAt = ((ViewGroup) view).getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setIncludeFontPadding(true);
            }
        }
    }
}
