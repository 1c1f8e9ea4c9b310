/*
 * Shows an integer setting as a seek bar with two step buttons and a value label. All three stay
 * in step through the shared progress field, which holds the offset from minValue rather than the
 * value itself. The constructor reads bounds, unit, title, icon and the drag-notify flag from XML
 * attributes, inflates the layout and wires the seek bar and both buttons. Dragging, button clicks
 * and setVal each rewrite progress, the seek bar and the label, but only dragging and clicks
 * report progress + minValue to the NumChangeListener. An optional ValueFormatter replaces the
 * default label text, which is the value followed by the unit.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SeekBarSettingBinding3;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ValueFormatter;

public class NDSetNum2View extends FrameLayout implements NumberView {
    /**
     * Receives this view and the absolute value (progress + minValue), never the raw seek bar
     * offset.
     */
    private NumChangeListener numChangeListener;

    // progress is stored relative to minValue
    private int progress = 0;
    private int maxValue = 0;
    private int minValue = 0;

    private String title;
    private String unit;
    private int step;
    private final SeekBarSettingBinding3 binding;
    /**
     * When true, every user drag step notifies the listener; when false, only releasing the thumb
     * does.
     */
    private boolean notifyWhileDragging;
    /**
     * Null means the label is the value followed by the unit, e.g. 25 with unit "%" shows "25%".
     */
    private ValueFormatter textConverter;

    public NDSetNum2View(Context context) {
        this(context, null);
    }

    @SuppressLint("SetTextI18n")
    public void setNumTextConvert(ValueFormatter textConverter) {
        this.textConverter = textConverter;
        if (this.textConverter != null) {
            // Refreshes the label at once, so a new or removed formatter applies to the current
            // value without waiting for the next change.
            binding.progressView.setText(this.textConverter.formatValue(progress + minValue, unit));
        } else {
            binding.progressView.setText(progress + minValue + unit);
        }
    }

    @Override
    public void setOnNumChangeListener(NumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setVal(int val) {
        // out-of-range values fall back to the middle of the range
        if (val < minValue || val > maxValue) {
            // Example: with minValue 10 and maxValue 30, setVal(50) becomes 10 + 20 / 2 = 20,
            // stored as progress 10.
            val = minValue + (maxValue - minValue) / 2;
        }
        progress = val - minValue;
        // A programmatic setProgress reaches onProgressChanged with fromUser false, so setVal
        // never notifies the listener.
        binding.seekBar.setProgress(progress);
        if (textConverter != null) {
            binding.progressView.setText(textConverter.formatValue(val, unit));
        } else {
            binding.progressView.setText(val + unit);
        }
    }


    public NDSetNum2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetTextI18n")
    public NDSetNum2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int icon = 0;
        if (attrs != null) {
            // Attributes are read by position in the styleable array: 5 title, 0 icon, 2 max, 3
            // min, 1 unit, 4 drag-notify flag.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NDSetNumView2);
            title = ta.getString(5);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            icon = ta.getResourceId(0, 0);
            maxValue = ta.getInt(2, 0);
            minValue = ta.getInt(3, 0);
            unit = ta.getString(1);
            notifyWhileDragging = ta.getBoolean(4, false);

            // Releases the TypedArray, so every read has to happen before this call.
            ta.recycle();
        }
        if (unit == null) {
            unit = "";
        }

        // Nothing assigns step before this point, so it always ends up as 1.
        if (step <= 0) {
            step = 1;
        }

        // Keeps the seek bar range at least one step wide. Without attributes both bounds are 0,
        // so minValue becomes -1 and the range is 0..1. With min and max both 5, minValue becomes
        // 4.
        if (minValue >= maxValue) {
            minValue = maxValue - 1;
        }


        binding = SeekBarSettingBinding3.inflate(LayoutInflater.from(context));

        // A resource id of 0, which is the default when the attribute is absent, hides the icon
        // instead of leaving an empty image.
        if (icon > 0) {
            binding.iconView.setImageResource(icon);
        } else {
            binding.iconView.setVisibility(View.GONE);
        }

        binding.titleView.setText(title);
        // Shows the literal 0 plus the unit until setVal or setNumTextConvert rewrites the label.
        binding.progressView.setText(0 + unit);

        // The seek bar always counts from 0. For example, min 10 and max 30 give a range of 0..20,
        // where offset 20 maps back to value 30.
        binding.seekBar.setMax(maxValue - minValue);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {
                // Only user drags are handled here. setVal and the buttons do their own label
                // update and notification, so they are not repeated.
                if (fromUser) {
                    progress = progress1;
                    if (NDSetNum2View.this.textConverter != null) {
                        binding.progressView.setText(NDSetNum2View.this.textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressView.setText(progress + minValue + unit);
                    }

                    if (notifyWhileDragging && numChangeListener != null) {
                        numChangeListener.onNumChanged(NDSetNum2View.this, progress + minValue);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release always notifies, whatever notifyWhileDragging is. With the flag on, the
                // listener can therefore see the last dragged value a second time.
                if (numChangeListener != null) {
                    numChangeListener.onNumChanged(NDSetNum2View.this, progress + minValue);
                }
            }
        });


        // The binding was inflated without a parent. It is attached here with -1, -1, meaning
        // MATCH_PARENT in both dimensions.
        addView(binding.getRoot(), -1, -1);

        setFocusable(false);
        setClickable(false);


        // One listener serves both buttons and tells them apart by view identity. Inside a lambda,
        // this is the enclosing view, so onNumChanged receives the NDSetNum2View itself.
        View.OnClickListener listener = v -> {
            if (MiscUtils.equalsSafe(v, binding.jiaButton)) {
                // At the top of the range (progress == maxValue - minValue) a click does nothing
                // and sends no notification.
                if (progress < maxValue - minValue) {
                    progress++;
                    binding.seekBar.setProgress(progress);
                    if (NDSetNum2View.this.textConverter != null) {
                        binding.progressView.setText(NDSetNum2View.this.textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressView.setText(progress + minValue + unit);
                    }
                    // Button steps notify on every click, independent of notifyWhileDragging.
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(this, progress + minValue);
                    }
                }
            } else if (MiscUtils.equalsSafe(v, binding.jianButton)) {
                // Offset 0 is minValue, so the value can never step below the lower bound.
                if (progress > 0) {
                    progress--;
                    binding.seekBar.setProgress(progress);
                    if (NDSetNum2View.this.textConverter != null) {
                        binding.progressView.setText(NDSetNum2View.this.textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressView.setText(progress + minValue + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(this, progress + minValue);
                    }
                }
            }
        };

        binding.jiaButton.setOnClickListener(listener);
        binding.jianButton.setOnClickListener(listener);
    }
}
