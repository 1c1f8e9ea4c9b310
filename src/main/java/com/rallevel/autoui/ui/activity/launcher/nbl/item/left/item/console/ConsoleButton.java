package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * One full-width button of the car control list. The click listener receives this view, so a
 * shared listener can tell the buttons apart.
 */
@SuppressLint("ViewConstructor")
public class ConsoleButton extends FrameLayout {
    private final Button button;

    public ConsoleButton(Context context, String text, OnLongClickListener longClickListener) {
        super(context);
        button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnLongClickListener(longClickListener);
        setOnLongClickListener(longClickListener);
        int padding = DensityUtils.dpToPx(context, 8);
        setPadding(padding, padding / 2, padding, padding / 2);
        addView(button, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener == null ? null : v -> listener.onClick(this));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        button.setSelected(selected);
    }
}
