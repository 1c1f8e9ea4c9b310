package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * A row of equally wide buttons; a tap reports the button's index.
 */
@SuppressLint("ViewConstructor")
public class GroupButtonView extends LinearLayout {
    private OnGroupButtonListener listener;

    public GroupButtonView(Context context, String[] texts, OnLongClickListener longClickListener) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = DensityUtils.dpToPx(context, 8);
        setPadding(padding, padding / 2, padding, padding / 2);
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(texts[i]);
            button.setAllCaps(false);
            button.setOnLongClickListener(longClickListener);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onButtonClick(this, index);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setOnLongClickListener(longClickListener);
    }

    public void setOnGroupButtonListener(OnGroupButtonListener listener) {
        this.listener = listener;
    }

    public interface OnGroupButtonListener {
        void onButtonClick(GroupButtonView view, int index);
    }
}
