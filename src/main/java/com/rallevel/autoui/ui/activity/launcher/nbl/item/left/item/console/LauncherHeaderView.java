package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * Section title of the car control list inside the launcher: the plain header in bold.
 */
@SuppressLint("ViewConstructor")
public class LauncherHeaderView extends PlainHeaderView {

    public LauncherHeaderView(Context context, String title, OnLongClickListener longClickListener) {
        super(context, title, longClickListener);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Full width, 48 dp high, 8 dp above; used for both header kinds. */
    public static LinearLayout.LayoutParams createLayoutParams(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 48));
        params.topMargin = DensityUtils.dpToPx(context, 8);
        return params;
    }
}
