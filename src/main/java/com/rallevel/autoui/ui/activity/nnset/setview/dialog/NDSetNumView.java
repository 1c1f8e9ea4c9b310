/*
 * Shows an integer setting as a seek bar with plus and minus buttons and a value label. It also
 * has an optional title row, a summary line, a help icon that opens a dialog, and a checkBox that
 * either toggles a checked state or acts as a plain button. The shared progress field holds the
 * offset from minValue; dragging, the buttons and setVal each rewrite it and refresh the seek bar
 * and label. Value changes go to the NumChangeListener, toggles go to the CheckChangeListener, and
 * clicks in button mode go to buttonClickListener. The enabled flag, set through setEnable, blocks
 * the buttons, disables the seek bar and fades the number row.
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
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SeekBarSettingBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ValueFormatter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetNumView extends FrameLayout implements NumberView, CheckableView {
    private CheckChangeListener checkChangeListener;
    private NumChangeListener numChangeListener;

    // progress is stored relative to minValue
    private int progress = 0;
    private int maxValue = 0;
    private int minValue = 0;

    private String title;
    /**
     * Text of the help dialog opened by questionIcon. Whether it is empty also decides if the icon
     * is shown.
     */
    private String summary;
    private String unit;
    private int step;
    private final SeekBarSettingBinding binding;

    private boolean checked = false;
    /**
     * Once setSupportButton sets this to true, checkBox clicks are forwarded to
     * buttonClickListener instead of toggling checked. Nothing in the view sets it back to false.
     */
    private boolean hasSupportButton = false;
    /**
     * Set only by setButtonTexts and shown by updateButtonState for the checked and unchecked
     * states.
     */
    private String checkedText;
    private String uncheckedText;
    /**
     * When true, every user drag step notifies the listener; otherwise only releasing the thumb
     * does.
     */
    private boolean notifyWhileDragging;

    /**
     * Read by the plus and minus click handler. The seek bar is blocked separately through
     * setEnabled in setEnable.
     */
    private boolean enabled = true;

    private View.OnClickListener buttonClickListener;

    private ValueFormatter textConverter;

    public NDSetNumView(Context context) {
        this(context, null);
    }


    public boolean getCheck() {
        return checked;
    }

    public void setButtonClickListener(OnClickListener onClickListener) {
        this.buttonClickListener = onClickListener;
    }

    @Override
    public void setCheck(boolean c) {
        checked = c;
        // Only refreshes the checkBox look. The CheckChangeListener is called for user toggles,
        // not from here.
        updateButtonState();
    }

    public void setEnable(boolean e) {
        enabled = e;
        binding.valueSeekBar.setEnabled(e);
        // Cancels any running fade so the new one starts from the current alpha. It then animates
        // to 1 when enabled or 0.5 when disabled over 500 ms.
        binding.numRoot.animate().cancel();
        binding.numRoot.animate().alpha(enabled ? 1f : 0.5f).setDuration(500).start();
    }

    @SuppressLint("SetTextI18n")
    public void setNumTextConvert(ValueFormatter textConverter) {
        this.textConverter = textConverter;
        if (this.textConverter != null) {
            // Rewrites the label immediately with the current value, using the new formatter or
            // the plain value-plus-unit text.
            binding.progressText.setText(this.textConverter.formatValue(progress + minValue, unit));
        } else {
            binding.progressText.setText(progress + minValue + unit);
        }
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    public void setOnNumChangeListener(NumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public void setSummary2(String st) {
        summary = st;
        // Changes only the dialog text and the help icon's visibility. The summary TextView,
        // filled from another attribute, is left alone.
        if (MiscUtils.isEmpty(summary)) {
            binding.questionIcon.setVisibility(GONE);
        } else {
            binding.questionIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Switches the checkBox into button mode and shows it with the given text and a fixed
     * background. Later clicks go to buttonClickListener.
     */
    public void setSupportButton(String result) {
        hasSupportButton = true;
        binding.checkBox.setVisibility(VISIBLE);
        binding.checkBox.setText(result);
        binding.checkBox.setBackgroundResource(2131232026);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setVal(int val) {
        // out-of-range values fall back to the middle of the range
        if (val < minValue || val > maxValue) {
            // Example: with minValue 0 and maxValue 100, setVal(-5) becomes 0 + 100 / 2 = 50.
            val = minValue + (maxValue - minValue) / 2;
        }
        progress = val - minValue;
        // Programmatic progress arrives with fromUser false, so setVal does not notify the
        // listener.
        binding.valueSeekBar.setProgress(progress);
        if (textConverter != null) {
            binding.progressText.setText(textConverter.formatValue(val, unit));
        } else {
            binding.progressText.setText(val + unit);
        }
    }

    public NDSetNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void updateButtonState() {
        // Both texts stay null until setButtonTexts has been called.
        binding.checkBox.setText(checked ? checkedText : uncheckedText);
        binding.checkBox.setBackgroundResource(checked ? 2131232026 : 2131232025);
    }

    @SuppressLint("SetTextI18n")
    public NDSetNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String st = null;
        int icon = 0;
        boolean hide = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NDSetNumView);
            // Attributes are read by position: 9 title, 7 summary-line text, 1 icon, 8 dialog
            // text, 4 max, 5 min, 3 unit, 6 drag-notify flag, 0 hide flag.
            title = ta.getString(9);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            st = ta.getString(7);
            if (MiscUtils.isEmpty(st)) {
                st = "";
            }
            icon = ta.getResourceId(1, 0);
            summary = ta.getString(8);

            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }
            maxValue = ta.getInt(4, 0);
            minValue = ta.getInt(5, 0);
            unit = ta.getString(3);
            notifyWhileDragging = ta.getBoolean(6, false);
            hide = ta.getBoolean(0, false);

            ta.recycle();
        }
        if (unit == null) {
            unit = "";
        }

        if (step <= 0) {
            step = 1;
        }

        // Keeps the range at least one step wide. Without attributes both bounds are 0, so the
        // range becomes -1..0 and the seek bar max is 1.
        if (minValue >= maxValue) {
            minValue = maxValue - 1;
        }


        binding = SeekBarSettingBinding.inflate(LayoutInflater.from(context));

        // A resource id of 0 means no icon attribute was given, so the icon view is removed from
        // the layout.
        if (icon > 0) {
            binding.icon.setImageResource(icon);
        } else {
            binding.icon.setVisibility(View.GONE);
        }

        // Hiding drops the title row and summary line and zeroes numRoot's top margin on its
        // existing layout params, so the number row starts at the top.
        if (hide) {
            binding.titleRoot.setVisibility(GONE);
            binding.summary.setVisibility(GONE);
            MarginLayoutParams lp = (MarginLayoutParams) binding.numRoot.getLayoutParams();
            lp.topMargin = 0;
        } else {
            binding.title.setText(title);
            // The summary line shows st, which is separate from the summary field used for the
            // help dialog.
            if (MiscUtils.isEmpty(st)) {
                binding.summary.setVisibility(GONE);
            } else {
                binding.summary.setText(st);
            }
            // Without dialog text the help icon is hidden, so its click handler cannot open an
            // empty dialog.
            if (MiscUtils.isEmpty(summary)) {
                binding.questionIcon.setVisibility(GONE);
            }
        }

        // Shows the literal 0 plus the unit until setVal or setNumTextConvert replaces it.
        binding.progressText.setText(0 + unit);

        // The seek bar counts 0..(max - min); min 20 and max 80 give offsets 0..60.
        binding.valueSeekBar.setMax(maxValue - minValue);
        binding.valueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {
                // Skips programmatic changes, which update the label and notify on their own.
                if (fromUser) {
                    progress = progress1;
                    if (textConverter != null) {
                        binding.progressText.setText(textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressText.setText(progress + minValue + unit);
                    }


                    if (notifyWhileDragging && numChangeListener != null) {
                        numChangeListener.onNumChanged(NDSetNumView.this, progress + minValue);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Always reports on release, even when drag notifications are on, so the final
                // value can arrive twice.
                if (numChangeListener != null) {
                    numChangeListener.onNumChanged(NDSetNumView.this, progress + minValue);
                }
            }
        });


        addView(binding.getRoot(), -1, -1);

        setFocusable(false);
        setClickable(false);


        // One handler dispatches four views by identity. In the lambda, this is the NDSetNumView,
        // which is what every listener receives.
        View.OnClickListener listener = v -> {
            if (MiscUtils.equalsSafe(v, binding.plusButton)) {
                // While disabled, button steps are ignored silently, with no change and no
                // notification.
                if (!enabled) {
                    return;
                }
                // At offset max - min the value is already maxValue, so the click is a no-op.
                if (progress < maxValue - minValue) {
                    progress++;
                    binding.valueSeekBar.setProgress(progress);
                    if (textConverter != null) {
                        binding.progressText.setText(textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressText.setText(progress + minValue + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(this, progress + minValue);
                    }
                }
            } else if (MiscUtils.equalsSafe(v, binding.minusButton)) {
                if (!enabled) {
                    return;
                }
                if (progress > 0) {
                    progress--;
                    binding.valueSeekBar.setProgress(progress);
                    if (textConverter != null) {
                        binding.progressText.setText(textConverter.formatValue(progress + minValue, unit));
                    } else {
                        binding.progressText.setText(progress + minValue + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(this, progress + minValue);
                    }
                }
            } else if (MiscUtils.equalsSafe(v, binding.checkBox)) {
                // Toggle mode: flips checked, redraws text and background, then tells the
                // CheckChangeListener the new state.
                if (!hasSupportButton) {
                    checked = !checked;
                    updateButtonState();

                    if (checkChangeListener != null) {
                        checkChangeListener.onCheckChanged(this, checked);
                    }
                } else {
                    if (buttonClickListener != null) {
                        // Button mode passes this view, not the checkBox, to the click listener.
                        buttonClickListener.onClick(this);
                    }
                }
            } else if (MiscUtils.equalsSafe(v, binding.questionIcon)) {
                // Opens a dialog whose title is the summary text. The icon is only visible when
                // that text is non-empty.
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setTitle(summary);
                dialog.show();
            }
        };

        binding.plusButton.setOnClickListener(listener);
        binding.minusButton.setOnClickListener(listener);
        binding.checkBox.setOnClickListener(listener);
        binding.questionIcon.setOnClickListener(listener);
    }

    public void setRange(int min, int max) {
        // Resizes the seek bar to max - min steps, e.g. setRange(16, 32) gives 16 steps. The
        // progress field is not recomputed, and setVal places the thumb against the new bounds.
        binding.valueSeekBar.setMax(max - min);
        minValue = min;
        maxValue = max;
    }

    public void setDefaultButtonTexts() {
        // Uses two string resources as the checked and unchecked labels.
        setButtonTexts(StringResHelper.getString(2131691223), StringResHelper.getString(2131690186));
    }

    public void setButtonTexts(String checked, String unchecked) {
        checkedText = checked;
        uncheckedText = unchecked;
        // Shows the checkBox and hides the summary line. The new texts appear only on the next
        // setCheck or toggle, since updateButtonState is not called here.
        binding.checkBox.setVisibility(VISIBLE);
        binding.summary.setVisibility(GONE);
    }
}
