package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

/**
 * A slider over a whole-number range with its value shown beside it. setVal shows a value without
 * notifying; the listener hears the value once the user lets go.
 */
@SuppressLint("ViewConstructor")
public class NumberSlider extends LinearLayout {
    private final SeekBar seekBar;
    private final TextView valueText;
    private int min;
    private NumTextConvert textConvert = String::valueOf;
    private OnNumChangeListener listener;

    /** The range starts at min and spans span values. */
    public NumberSlider(Context context, int span, int min) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dpToPx(context, 12);
        setPadding(padding, padding / 2, padding, padding / 2);
        // The launcher follows the skin package, other hosts the day/night skin.
        seekBar = context instanceof LauncherActivity ? new NblSetSeekBar(context) : new NblDnSetSeekBar(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueText = new TextView(context);
        valueText.setTextColor(Color.WHITE);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        valueText.setMinWidth(DensityUtils.dpToPx(context, 60));
        valueText.setGravity(Gravity.END);
        addView(valueText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setRange(min, min + span);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showVal();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onNumChange(NumberSlider.this, getVal());
                }
            }
        });
    }

    /** Keeps the shown value where it fits the new range. */
    public void setRange(int min, int max) {
        int val = getVal();
        this.min = min;
        seekBar.setMax(Math.max(0, max - min));
        setVal(val);
    }

    public void setVal(int val) {
        seekBar.setProgress(Math.max(0, Math.min(seekBar.getMax(), val - min)));
        showVal();
    }

    public int getVal() {
        return seekBar == null ? 0 : min + seekBar.getProgress();
    }

    public void setNumTextConvert(NumTextConvert convert) {
        this.textConvert = convert;
        showVal();
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    private void showVal() {
        valueText.setText(textConvert.convert(getVal()));
    }

    public interface NumTextConvert {
        String convert(int value);
    }

    public interface OnNumChangeListener {
        void onNumChange(NumberSlider slider, int value);
    }
}
