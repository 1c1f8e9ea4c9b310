// Stand-in for jaygoo VerticalRangeSeekBar (library not served here): the plain bar laid upright,
// minimum at the bottom.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float fractionAt(MotionEvent e) {
        return getHeight() == 0 ? 0 : 1f - e.getY() / getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float f = (leftSeekBar.progress - minValue) / (maxValue - minValue);
        paint.setColor(progressDefaultColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(progressColor);
        canvas.drawRect(0, getHeight() * (1 - f), getWidth(), getHeight(), paint);
    }
}
