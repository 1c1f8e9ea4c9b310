// Stand-in for jaygoo RangeSeekBar (library not served here): a plain horizontal single-thumb bar,
// range 0..100, that follows touch and reports changes to its OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    protected final SeekBar leftSeekBar = new SeekBar();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int progressDefaultColor = 0xFFD7D7D7;
    protected int progressColor = 0xFF4BD962;
    protected float minValue = 0f;
    protected float maxValue = 100f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener l) {
        listener = l;
    }

    public void setProgressColor(int defaultColor, int color) {
        progressDefaultColor = defaultColor;
        progressColor = color;
        invalidate();
    }

    public void setProgress(float value) {
        update(value, false);
    }

    private void update(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, maxValue, fromUser);
    }

    /** Fraction 0..1 of the bar the touch point lies at. */
    protected float fractionAt(MotionEvent e) {
        return getWidth() == 0 ? 0 : e.getX() / getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this, true);
                update(minValue + fractionAt(e) * (maxValue - minValue), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(minValue + fractionAt(e) * (maxValue - minValue), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float f = (leftSeekBar.progress - minValue) / (maxValue - minValue);
        paint.setColor(progressDefaultColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(progressColor);
        canvas.drawRect(0, 0, getWidth() * f, getHeight(), paint);
    }
}
