package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.rallevel.autoui.common.util.DensityUtils;

/**
 * A titled switch. setCheck shows a state without notifying; a tap notifies the listener with the
 * new state.
 */
@SuppressLint("ViewConstructor")
public class CheckToggleView extends LinearLayout {
    private final Switch toggle;
    private OnCheckChangeListener listener;

    public CheckToggleView(Context context, String title, OnLongClickListener longClickListener) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dpToPx(context, 12);
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new Switch(context);
        toggle.setOnLongClickListener(longClickListener);
        toggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCheckChange(this, toggle.isChecked());
            }
        });
        addView(toggle, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCheck(boolean checked) {
        toggle.setChecked(checked);
    }

    public boolean isCheck() {
        return toggle.isChecked();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(CheckToggleView view, boolean checked);
    }
}
