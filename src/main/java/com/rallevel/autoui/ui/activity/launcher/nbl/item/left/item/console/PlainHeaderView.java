package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * Section title of the car control list, shown outside the launcher. A long press opens the
 * list's menu.
 */
@SuppressLint("ViewConstructor")
public class PlainHeaderView extends TextView {

    public PlainHeaderView(Context context, String title, OnLongClickListener longClickListener) {
        super(context);
        setText(title);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dpToPx(context, 12);
        setPadding(padding, 0, padding, 0);
        setOnLongClickListener(longClickListener);
    }
}
