/*
 * A settings row that edits an integer through a SeekBar, the jia and jian buttons, and a value
 * label, with an optional help button that opens a dialog titled with actionUrl. The SeekBar runs
 * from 0 to max - min, and the field value holds that offset, so every shown or reported number is
 * value + min. The NumChangeListener is called when a drag stops, on each button step, and during
 * a drag only when notifyWhileDragging is set. setVal updates the bar and label without notifying.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SeekBarSettingBinding2;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ValueFormatter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetNumView extends FrameLayout implements NumberView, View.OnClickListener {

    private ValueFormatter converter;
    private NumChangeListener numChangeListener;

    public NSetNumView(Context context) {
        this(context, null);
    }

    private int min = 0;
    private int max = 0;
    private int step;
    /**
     * An offset from min, not the real number. Example: min 10 and value 3 mean 13.
     */
    private int value = 0;
    private String unit;
    /**
     * When true, the listener is also called on every progress change during a drag, not only when
     * it ends.
     */
    private boolean notifyWhileDragging = false;
    private String actionUrl;

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog dialog = new ButtonDialog(3);

            // The dialog shows the actionUrl text as its title.
            dialog.setTitle(actionUrl);

            dialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setNumTextConvert(ValueFormatter converter) {
        this.converter = converter;

        if (converter != null) {
            // Redraws the current number through the new formatter. Passing null falls back to
            // plain text: value 3, min 10, unit "%" gives "13%", because value + min is added
            // before the string is joined.
            binding.tvProgress.setText(converter.formatValue(value + min, unit));
        } else {
            binding.tvProgress.setText(value + min + unit);
        }
    }

    @Override
    public void setOnNumChangeListener(NumChangeListener listener) {
        numChangeListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setVal(int val) {
        // An out-of-range value is replaced by the midpoint, using integer division. Example: min
        // 0, max 5, val 9 gives 0 + 5 / 2 = 2.
        if (val < min || val > max) {
            val = min + (max - min) / 2;
        }

        value = val - min;
        // The SeekBar callback ignores progress that does not come from the user, so the label is
        // set here instead, and the listener is not called.
        binding.sbValue.setProgress(value);

        if (converter != null) {
            binding.tvProgress.setText(converter.formatValue(val, unit));
        } else {
            binding.tvProgress.setText(val + unit);
        }
    }

    public NSetNumView(NumViewData numViewData, Context context) {
        super(context);

        String title = numViewData.title;
        String subTitle = numViewData.summary;
        actionUrl = numViewData.actionUrl;
        int icon = numViewData.icon;

        max = numViewData.max;
        min = numViewData.min;
        unit = numViewData.unit;
        if (unit == null) {
            unit = "";
        }


        // step is never assigned before this point, so it always becomes 1 here.
        if (step <= 0) {
            step = 1;
        }

        // Keeps the SeekBar range at least 1. Example: min = max = 0 gives min -1, so the range is
        // 0..1 and it shows -1 and 0.
        if (min >= max) {
            min = max - 1;
        }

        binding = SeekBarSettingBinding2.inflate(LayoutInflater.from(context));
        setupViews(title, icon, subTitle);
    }

    public NSetNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String summary = null;
        String title = null;
        int icon = 0;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetNumView);
            title = ta.getString(7);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            summary = ta.getString(5);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }

            icon = ta.getResourceId(0, 0);

            actionUrl = ta.getString(6);
            if (MiscUtils.isEmpty(actionUrl)) {
                actionUrl = "";
            }

            // Attributes are read by styleable index: 2 max, 3 min (both default 0), 1 unit, 4
            // notifyWhileDragging, 0 icon, 5 summary, 6 actionUrl, 7 title.
            max = ta.getInt(2, 0);
            min = ta.getInt(3, 0);

            unit = ta.getString(1);

            notifyWhileDragging = ta.getBoolean(4, false);

            ta.recycle();
        }

        if (unit == null) {
            unit = "";
        }


        if (step <= 0) {
            step = 1;
        }

        // The same guard as the data constructor, so the range max - min is at least 1.
        if (min >= max) {
            min = max - 1;
        }

        binding = SeekBarSettingBinding2.inflate(LayoutInflater.from(context));
        setupViews(title, icon, summary);
    }


    @SuppressLint("SetTextI18n")
    private void setupViews(String title, int icon, String summary) {
        if (icon > 0) {
            binding.icon.setImageResource(icon);
        } else {
            binding.icon.setVisibility(GONE);
        }
        binding.title.setText(title);
        if (MiscUtils.isEmpty(summary)) {
            binding.summary.setVisibility(GONE);
        } else {
            binding.summary.setText(summary);
        }

        if (MiscUtils.isEmpty(actionUrl)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
        }

        // Shows 0 plus the unit, regardless of min, until setVal or setNumTextConvert redraws the
        // label.
        binding.tvProgress.setText("0" + unit);

        binding.sbValue.setMax(max - min);
        binding.sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags are handled here. setVal and the buttons call setProgress themselves
                // and update the label directly.
                if (fromUser) {
                    value = progress;

                    if (converter != null) {
                        binding.tvProgress.setText(converter.formatValue(value + min, unit));
                    } else {
                        binding.tvProgress.setText((value + min) + unit);
                    }

                    if (notifyWhileDragging && numChangeListener != null) {
                        numChangeListener.onNumChanged(NSetNumView.this, value + min);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Always reports the final value when a drag ends, even when notifyWhileDragging
                // already reported it.
                if (numChangeListener != null) {
                    numChangeListener.onNumChanged(NSetNumView.this, value + min);
                }
            }
        });


        addView(binding.getRoot(), -1, -1);

        // The row itself takes no focus or clicks; only the SeekBar, the buttons and the help
        // button respond.
        setFocusable(false);
        setClickable(false);

        OnClickListener btListener = v -> {
            if (MiscUtils.equalsSafe(v, binding.jia)) {
                // Steps by one up to the top of the range. Example: min 0, max 10, value 10 does
                // nothing and calls no listener.
                if (value < (max - min)) {
                    value += 1;
                    binding.sbValue.setProgress(value);

                    if (converter != null) {
                        binding.tvProgress.setText(converter.formatValue(value + min, unit));
                    } else {
                        binding.tvProgress.setText((value + min) + unit);
                    }

                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(NSetNumView.this, value + min);
                    }
                }
            } else if (MiscUtils.equalsSafe(v, binding.jian)) {
                // An offset of 0 is min, so the lower bound is min.
                if (value > 0) {
                    value -= 1;
                    binding.sbValue.setProgress(value);
                    if (converter != null) {
                        binding.tvProgress.setText(converter.formatValue(value + min, unit));
                    } else {
                        binding.tvProgress.setText((value + min) + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(NSetNumView.this, value + min);
                    }
                }
            }
        };

        binding.jia.setOnClickListener(btListener);
        binding.jian.setOnClickListener(btListener);
    }

    /**
     * Assigned in each constructor before setupViews, which reads it for every child view.
     */
    private final SeekBarSettingBinding2 binding;


    /**
     * Values copied by the data constructor. min and max go through the same range guard as the
     * attribute values.
     */
    public static class NumViewData {
        private String title;
        private String summary;
        private String actionUrl;
        private String unit;
        private int min;

        private int icon;
        private int max;
    }
}
