package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * A row of options of which one is selected. setSelect marks an option without notifying; a tap
 * marks it and notifies the listener with its index.
 */
@SuppressLint("ViewConstructor")
public class OptionSelector extends LinearLayout {
    private OnSelectChangeListener listener;
    private int select = -1;

    public OptionSelector(Context context, String[] options, OnLongClickListener longClickListener) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = DensityUtils.dpToPx(context, 8);
        setPadding(padding, padding / 2, padding, padding / 2);
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(options[i]);
            button.setAllCaps(false);
            button.setOnLongClickListener(longClickListener);
            button.setOnClickListener(v -> {
                setSelect(index);
                if (listener != null) {
                    listener.onSelectChange(this, index);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setOnLongClickListener(longClickListener);
    }

    public void setSelect(int index) {
        select = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getSelect() {
        return select;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSelectChangeListener {
        void onSelectChange(OptionSelector view, int index);
    }
}
