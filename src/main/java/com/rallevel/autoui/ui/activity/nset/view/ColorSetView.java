/*
 * Shows eight color swatches in two rows of four for choosing the stored car body color. Swatch n
 * stands for stored value n, numbered 1 to 8 in row order. A click saves the chosen value through
 * CarBodyColorOption and posts a SettingIntL(3) event on the default EventBus. It then redraws the
 * highlight from what loadBodyColor returns.
 */
package com.rallevel.autoui.ui.activity.nset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.launcher.widget.option.CarBodyColorOption;
import com.rallevel.autoui.ui.activity.set.event.SettingIntL;

import org.greenrobot.eventbus.EventBus;

public class ColorSetView extends FrameLayout implements View.OnClickListener {
    private final View swatch1;
    private final View swatch2;
    private final View swatch3;
    private final View swatch4;
    private final View swatch5;
    private final View swatch6;
    private final View swatch7;
    private final View swatch8;

    public ColorSetView(Context context) {
        this(context, null);
    }

    public ColorSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating without a parent drops the layout params of the XML root, so MATCH_PARENT
        // params are given explicitly when adding the view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_set_color_item, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        swatch1 = view.findViewById(R.id.v_1_1);
        swatch1.setOnClickListener(this);
        swatch2 = view.findViewById(R.id.v_1_2);
        swatch2.setOnClickListener(this);
        swatch3 = view.findViewById(R.id.v_1_3);
        swatch3.setOnClickListener(this);
        swatch4 = view.findViewById(R.id.v_1_4);
        swatch4.setOnClickListener(this);
        swatch5 = view.findViewById(R.id.v_2_1);
        swatch5.setOnClickListener(this);
        swatch6 = view.findViewById(R.id.v_2_2);
        swatch6.setOnClickListener(this);
        swatch7 = view.findViewById(R.id.v_2_3);
        swatch7.setOnClickListener(this);
        swatch8 = view.findViewById(R.id.v_2_4);
        swatch8.setOnClickListener(this);

        // The highlight is drawn once at construction from the stored value.
        refreshSelection();
    }

    /**
     * Every swatch is reset to the default color first, then the one matching the stored value
     * gets the selected drawable; a value outside 1 to 8 leaves none highlighted. Example: stored
     * value 6 highlights the second swatch of the second row.
     */
    private void refreshSelection() {
        swatch1.setBackgroundResource(R.color.set_color_default);
        swatch2.setBackgroundResource(R.color.set_color_default);
        swatch3.setBackgroundResource(R.color.set_color_default);
        swatch4.setBackgroundResource(R.color.set_color_default);
        swatch5.setBackgroundResource(R.color.set_color_default);
        swatch6.setBackgroundResource(R.color.set_color_default);
        swatch7.setBackgroundResource(R.color.set_color_default);
        swatch8.setBackgroundResource(R.color.set_color_default);
        switch (CarBodyColorOption.loadBodyColor()) {
            case 1:
                swatch1.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 2:
                swatch2.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 3:
                swatch3.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 4:
                swatch4.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 5:
                swatch5.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 6:
                swatch6.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 7:
                swatch7.setBackgroundResource(R.drawable.set_color_selected);
                break;
            case 8:
                swatch8.setBackgroundResource(R.drawable.set_color_selected);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared with each swatch in turn, and its position gives the saved
        // value: v_2_1 saves 5.
        if (MiscUtils.equalsSafe(v, swatch1)) {
            CarBodyColorOption.saveBodyColor(1);
        } else if (MiscUtils.equalsSafe(v, swatch2)) {
            CarBodyColorOption.saveBodyColor(2);
        } else if (MiscUtils.equalsSafe(v, swatch3)) {
            CarBodyColorOption.saveBodyColor(3);
        } else if (MiscUtils.equalsSafe(v, swatch4)) {
            CarBodyColorOption.saveBodyColor(4);
        } else if (MiscUtils.equalsSafe(v, swatch5)) {
            CarBodyColorOption.saveBodyColor(5);
        } else if (MiscUtils.equalsSafe(v, swatch6)) {
            CarBodyColorOption.saveBodyColor(6);
        } else if (MiscUtils.equalsSafe(v, swatch7)) {
            CarBodyColorOption.saveBodyColor(7);
        } else if (MiscUtils.equalsSafe(v, swatch8)) {
            CarBodyColorOption.saveBodyColor(8);
        }

        // Only the eight swatches are registered with this listener, so every click that reaches
        // here has saved a value before the event is posted and the grid is redrawn.
        EventBus.getDefault().post(new SettingIntL(3));
        refreshSelection();
    }
}
