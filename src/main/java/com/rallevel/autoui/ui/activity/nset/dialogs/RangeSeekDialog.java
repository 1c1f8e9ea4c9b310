/*
 * Lets the user pick a low and a high integer bound with two seek bars, each with plus and minus
 * buttons. A RangeCallback formats the labels and decides whether OK may close the dialog. Values
 * arrive absolute, and onAttachedReady shifts them by offset so both bars run from 0 to maxValue
 * minus offset; formatValue adds offset back for every later label. The click and drag handlers
 * share lowValue and highValue and keep lowValue at least one step below highValue.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.NumSeekBinding;
import com.rallevel.autoui.common.SimpleSeekBarListener;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class RangeSeekDialog extends TitledContentDialog<NumSeekBinding> implements
        SimpleSeekBarListener,
        View.OnClickListener {

    /**
     * isValidRange receives the shifted values, not the absolute ones; returning false keeps the
     * dialog open.
     */
    public interface RangeCallback {
        boolean isValidRange(int low, int high);

        String format(int value);
    }

    /**
     * Absolute value shown at the left end of the bars; it is subtracted from the three values
     * below once the view is attached.
     */
    private final int offset;

    /**
     * Absolute until onAttachedReady runs, then relative to offset; every other method works with
     * the relative form.
     */
    private int lowValue;
    private int highValue;

    private int maxValue;

    private final RangeCallback formatter;

    public RangeSeekDialog(Activity context, String title, int offsetValue, int lowValue, int highValue, int maxValue, RangeCallback formatter) {
        super(context, title);

        this.width = DensityUtils.dpToPx(context, 500);

        this.offset = offsetValue;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.maxValue = maxValue;

        this.formatter = formatter;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    protected void onAttachedReady() {
        {
            // These labels are written before the shift, so the formatter gets absolute values
            // here; later updates go through formatValue instead.
            getContentBinding().startText.setText(formatter.format(offset));
            getContentBinding().cur.setText(formatter.format(lowValue));
            getContentBinding().cur2.setText(formatter.format(highValue));
            getContentBinding().end.setText(formatter.format(maxValue));
            // Shift to bar coordinates. Example: offset 16, low 18, high 26 and max 32 give bars
            // with max 16 and progress 2 and 10, and formatValue(2) formats 18 again.
            this.lowValue -= offset;
            this.highValue -= offset;

            this.maxValue -= offset;

            getContentBinding().sbValue1.setMax(maxValue);
            getContentBinding().sbValue1.setProgress(lowValue);
            getContentBinding().sbValue1.setOnSeekBarChangeListener(this);

            getContentBinding().sbValue2.setMax(maxValue);
            getContentBinding().sbValue2.setProgress(highValue);
            getContentBinding().sbValue2.setOnSeekBarChangeListener(this);

            getContentBinding().ivJia1.setOnClickListener(this);
            getContentBinding().ivJian1.setOnClickListener(this);
            // Touches on the frame around the first bar are forwarded to it when they fall within
            // 500 px above or below its hit rectangle. x is made relative to the bar's left edge
            // and clamped to its width, and y is set to the bar's vertical middle, so a touch near
            // the bar moves the thumb as if it landed on the track.
            getContentBinding().flNump1.setOnTouchListener((v, event) -> {
                final Rect mSeekBarBounds = new Rect();
                getContentBinding().sbValue1.getHitRect(mSeekBarBounds);
                if (event.getY() >= mSeekBarBounds.top - 500 && event.getY() <= mSeekBarBounds.bottom + 500) {
                    final float y = mSeekBarBounds.top + mSeekBarBounds.height() / 2f;
                    float x = event.getX() - mSeekBarBounds.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > mSeekBarBounds.width()) {
                        x = mSeekBarBounds.width();
                    }

                    final MotionEvent fakeEvent = MotionEvent.obtain(
                            event.getDownTime(),
                            event.getEventTime(),
                            event.getAction(),
                            x,
                            y,
                            event.getMetaState());
                    return getContentBinding().sbValue1.onTouchEvent(fakeEvent);
                }
                return false;
            });

            getContentBinding().ivJia2.setOnClickListener(this);
            getContentBinding().ivJian2.setOnClickListener(this);
            // Same forwarding for the second bar and its frame.
            getContentBinding().flNump2.setOnTouchListener((v, event) -> {
                final Rect mSeekBarBounds = new Rect();
                getContentBinding().sbValue2.getHitRect(mSeekBarBounds);
                if (event.getY() >= mSeekBarBounds.top - 500 && event.getY() <= mSeekBarBounds.bottom + 500) {
                    final float y = mSeekBarBounds.top + mSeekBarBounds.height() / 2f;
                    float x = event.getX() - mSeekBarBounds.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > mSeekBarBounds.width()) {
                        x = mSeekBarBounds.width();
                    }

                    final MotionEvent fakeEvent = MotionEvent.obtain(
                            event.getDownTime(),
                            event.getEventTime(),
                            event.getAction(),
                            x,
                            y,
                            event.getMetaState());
                    return getContentBinding().sbValue2.onTouchEvent(fakeEvent);
                }
                return false;
            });

            getContentBinding().tvCancel.setOnClickListener(this);
            getContentBinding().tvOk.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivJia1) {
            // Raising low stops one below high so the bars never meet: with low 9 and high 10 the
            // press does nothing.
            if (this.lowValue < this.highValue - 1) {
                this.lowValue++;
                getContentBinding().sbValue1.setProgress(this.lowValue);
                getContentBinding().cur.setText(formatValue(this.lowValue));
            }
        } else if (v.getId() == R.id.ivJian1) {
            // Lowering stops at 0, the bar minimum, which is offset in absolute terms.
            if (this.lowValue > 0) {
                this.lowValue--;
                getContentBinding().sbValue1.setProgress(this.lowValue);
                getContentBinding().cur.setText(formatValue(this.lowValue));
            }
        } else if (v.getId() == R.id.ivJia2) {
            // Raising high stops at the shifted maximum.
            if (this.highValue < maxValue) {
                this.highValue++;
                getContentBinding().sbValue2.setProgress(this.highValue);
                getContentBinding().cur2.setText(formatValue(this.highValue));
            }
        } else if (v.getId() == R.id.ivJian2) {
            // Lowering high keeps it at least low + 1, mirroring the first branch.
            if (this.highValue > this.lowValue + 1) {
                this.highValue--;
                getContentBinding().sbValue2.setProgress(this.highValue);
                getContentBinding().cur2.setText(formatValue(this.highValue));
            }
        } else if (v.getId() == R.id.tvOk) {
            // The shifted pair is checked: with offset 16, a displayed 18 to 26 is passed as 2 and
            // 10. Only a true answer closes the dialog.
            if (formatter.isValidRange(this.lowValue, this.highValue)) {
                dismiss();
            }
        } else if (v.getId() == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // The setProgress calls below make the bar call this method again with fromUser false, and
        // this return keeps that call from redoing the clamping.
        if (!fromUser) {
            return;
        }
        seekBar.getProgress();
        if (seekBar.equals(getContentBinding().sbValue1)) {
            lowValue = value;
            // A drag of the low bar to or past high is pulled back to high - 1 and the thumb is
            // reset: with high 10, dragging low to 12 leaves low at 9.
            if (value >= highValue) {
                lowValue = highValue - 1;
            }
            getContentBinding().sbValue1.setProgress(lowValue);
            getContentBinding().cur.setText(formatValue(lowValue));
        } else if (seekBar.equals(getContentBinding().sbValue2)) {
            highValue = value;
            // Likewise the high bar cannot reach low or go below it: with low 4, dragging high to
            // 2 leaves it at 5.
            if (value <= lowValue) {
                highValue = lowValue + 1;
            }
            getContentBinding().sbValue2.setProgress(highValue);
            getContentBinding().cur2.setText(formatValue(highValue));
        }
    }

    @Override
    protected NumSeekBinding createContentView(LayoutInflater inflater) {
        return NumSeekBinding.inflate(inflater);
    }

    /**
     * Converts a bar value back to absolute before formatting.
     */
    private String formatValue(int v) {
        return formatter.format(offset + v);
    }
}
