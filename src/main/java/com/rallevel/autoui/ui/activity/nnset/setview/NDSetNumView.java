/*
 * Provides a settings row that edits an integer between min and max with a seek bar and plus/minus
 * buttons, plus an optional toggle or action button and a help icon that opens a dialog. The seek
 * bar and the progress field both hold an offset from min (0 to max - min), so every displayed or
 * reported value is progress + min. Text is produced by the optional ValueFormatter, or else as
 * the value followed by unit. NumChangeListener hears drag releases, every plus/minus step, and
 * each drag step only when notifyOnDrag is set. setVal and setCheck change state without notifying
 * anyone.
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
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.SeekBarSettingBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ValueFormatter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

@SuppressLint("SetTextI18n")
public class NDSetNumView extends FrameLayout implements NumberView, CheckableView {

    private final SeekBarSettingBinding binding;
    private int step;
    private String unit;
    /**
     * Offset from min, kept equal to the seek bar position; valid range 0 to max - min.
     */
    private int progress = 0;
    private int max = 0;
    private int min = 0;
    /**
     * Toggle state of checkBox, used only while hasButton is false.
     */
    private boolean check = false;
    /**
     * Once true, checkBox acts as an action button that calls buttonClickListener instead of
     * toggling check.
     */
    private boolean hasButton = false;
    /**
     * Gates only the plus and minus buttons; the seek bar is enabled or disabled separately in
     * setEnable.
     */
    private boolean enabled = true;

    private View.OnClickListener buttonClickListener;
    private NumChangeListener numChangeListener;
    private ValueFormatter numConverter;
    private CheckChangeListener checkChangeListener;

    /**
     * Help text shown in the question-icon dialog; when empty, the icon is hidden.
     */
    private String summary;
    private boolean notifyOnDrag;
    private String checkedText;
    private String uncheckedText;

    public NDSetNumView(Context context) {
        this(context, null);
    }

    public NDSetNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NDSetNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String title = null;
        String subtitle = null;
        int resId = 0;
        boolean compact = false;
        if (attrs != null) {
            // Attributes are read by index in the styleable: 9 title, 7 subtitle, 1 icon, 8
            // summary, 4 max, 5 min, 3 unit, 6 notifyOnDrag, 0 compact.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NDSetNumView);

            title = typedArray.getString(9);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            subtitle = typedArray.getString(7);
            if (MiscUtils.isEmpty(subtitle)) {
                subtitle = "";
            }
            resId = typedArray.getResourceId(1, 0);
            summary = typedArray.getString(8);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }
            max = typedArray.getInt(4, 0);
            min = typedArray.getInt(5, 0);
            unit = typedArray.getString(3);
            notifyOnDrag = typedArray.getBoolean(6, false);
            compact = typedArray.getBoolean(0, false);

            typedArray.recycle();
        }
        if (unit == null) {
            unit = "";
        }
        if (step <= 0) {
            step = 1;
        }
        // Guarantees a seek bar range of at least 1. With no attributes, max and min are both 0,
        // so min becomes -1 and the values run from -1 to 0.
        if (min >= max) {
            min = max - 1;
        }


        // Inflated without a parent, then attached at match_parent size by addView further down.
        binding = SeekBarSettingBinding.inflate(LayoutInflater.from(context));

        if (resId > 0) {
            binding.icon.setImageResource(resId);
        } else {
            binding.icon.setVisibility(View.GONE);
        }

        // Compact mode hides the title row and subtitle and pulls the number row up to the top.
        if (compact) {
            binding.titleRoot.setVisibility(View.GONE);
            binding.summary.setVisibility(View.GONE);
            ((MarginLayoutParams) binding.numRoot.getLayoutParams()).topMargin = 0;
        } else {
            binding.title.setText(title);
            if (MiscUtils.isEmpty(subtitle)) {
                binding.summary.setVisibility(View.GONE);
            } else {
                binding.summary.setText(subtitle);
            }
            if (MiscUtils.isEmpty(summary)) {
                binding.questionIcon.setVisibility(View.GONE);
            }
        }

        // Shows 0 with the unit regardless of min until setVal or setNumTextConvert writes the
        // real value.
        binding.progressText.setText("0" + unit);

        // Seek bar positions are offsets; for example min 10 and max 20 give a bar of 0 to 10.
        binding.valueSeekBar.setMax(max - min);
        binding.valueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic setProgress calls from the buttons and setVal, which
                // already update the text and listener themselves.
                if (fromUser) {
                    NDSetNumView.this.progress = progress;
                    if (numConverter != null) {
                        binding.progressText.setText(numConverter.formatValue(
                                NDSetNumView.this.progress + min, unit));
                    } else {
                        binding.progressText.setText(NDSetNumView.this.progress + min + unit);
                    }

                    if (notifyOnDrag && numChangeListener != null) {
                        numChangeListener.onNumChanged(NDSetNumView.this, NDSetNumView.this.progress + min);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Always reports the final value when the drag ends, whether or not drag steps
                // were reported.
                if (numChangeListener != null) {
                    numChangeListener.onNumChanged(NDSetNumView.this, NDSetNumView.this.progress + min);
                }
            }
        });

        addView(binding.getRoot(), -1, -1);
        // The row itself takes no focus or clicks; only its child controls respond.
        setFocusable(false);
        setClickable(false);

        // One listener serves all four child views and dispatches by which view was clicked.
        View.OnClickListener onClickListener = view -> {
            if (MiscUtils.equalsSafe(view, binding.plusButton)) {
                if (!enabled) {
                    return;
                }
                // Stops at the top offset; with min 10, max 20 and progress 10, the value is
                // already 20 and the click does nothing.
                if (progress < max - min) {
                    // Increments first, so the bar, the text and the listener all see the new
                    // offset.
                    binding.valueSeekBar.setProgress(++progress);
                    if (numConverter != null) {
                        binding.progressText.setText(numConverter.formatValue(progress + min, unit));
                    } else {
                        binding.progressText.setText(progress + min + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(NDSetNumView.this, progress + min);
                    }
                }

            } else if (MiscUtils.equalsSafe(view, binding.minusButton)) {
                if (!enabled) {
                    return;
                }
                // Stops at offset 0, which is value min.
                if (progress > 0) {
                    binding.valueSeekBar.setProgress(--progress);
                    if (numConverter != null) {
                        binding.progressText.setText(numConverter.formatValue(progress + min, unit));
                    } else {
                        binding.progressText.setText(progress + min + unit);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(NDSetNumView.this, progress + min);
                    }
                }

            } else if (MiscUtils.equalsSafe(view, binding.checkBox)) {

                // Without a support button the click flips check, repaints the button and
                // notifies; with one, the row is passed to buttonClickListener.
                if (!hasButton) {
                    check = !check;

                    refreshButton();

                    if (checkChangeListener != null) {
                        checkChangeListener.onCheckChanged(this, check);
                    }
                } else {

                    if (buttonClickListener != null) {
                        buttonClickListener.onClick(NDSetNumView.this);
                    }
                }

            } else if (MiscUtils.equalsSafe(view, binding.questionIcon)) {
                // Shows summary as the dialog title using panel type 3.
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setTitle(summary);
                buttonDialog.show();
            }
        };

        binding.plusButton.setOnClickListener(onClickListener);
        binding.minusButton.setOnClickListener(onClickListener);
        binding.checkBox.setOnClickListener(onClickListener);
        binding.questionIcon.setOnClickListener(onClickListener);
    }

    @Override
    public void setVal(int val) {
        // Out-of-range input falls back to the midpoint using integer division, for example min 0
        // and max 5 give 2. No listener is notified.
        if (val < min || val > max) {
            val = min + (max - min) / 2;
        }
        progress = val - min;
        binding.valueSeekBar.setProgress(progress);
        if (numConverter != null) {
            binding.progressText.setText(numConverter.formatValue(val, unit));
        } else {
            binding.progressText.setText(val + unit);
        }
    }

    public boolean getCheck() {
        return check;
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void setCheck(boolean check) {
        this.check = check;
        refreshButton();
    }


    /**
     * Cancels any running fade before starting a 500 ms fade to full or half opacity. The check
     * button stays usable while disabled.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        binding.valueSeekBar.setEnabled(enabled);
        binding.numRoot.animate().cancel();
        binding.numRoot.animate().alpha(enabled ? 1f : 0.5f).setDuration(500).start();
    }

    /**
     * Rewrites the current value immediately with the new formatter, or as plain value plus unit
     * when it is null.
     */
    public void setNumTextConvert(ValueFormatter converter) {
        numConverter = converter;
        if (converter != null) {
            binding.progressText.setText(converter.formatValue(progress + min, unit));
        } else {
            binding.progressText.setText(progress + min + unit);
        }
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    @Override
    public void setOnNumChangeListener(NumChangeListener listener) {
        numChangeListener = listener;
    }

    /**
     * Replaces the dialog text and shows the help icon only when the text is non-empty.
     */
    public void setSummary2(String summary2) {
        summary = summary2;
        if (MiscUtils.isEmpty(summary2)) {
            binding.questionIcon.setVisibility(View.GONE);
        } else {
            binding.questionIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches checkBox into action-button mode with fixed text and background.
     */
    public void setSupportButton(String text) {
        hasButton = true;
        binding.checkBox.setVisibility(View.VISIBLE);
        binding.checkBox.setText(text);
        binding.checkBox.setBackgroundResource(R.drawable.set_button_normal2);
    }

    /**
     * Keeps the current text when the matching checked or unchecked text is null; the background
     * is chosen by check.
     */
    private void refreshButton() {
        String text = check ? checkedText : uncheckedText;
        if (text != null) {
            binding.checkBox.setText(text);
        }
        binding.checkBox.setBackgroundResource(check ? R.drawable.set_button_normal2 : R.drawable.set_button_normal1);
    }
}
