/*
 * Draws stroked lines along any chosen set of the four edges of its bounds, in one color and
 * width. Each line can be shortened at both ends by an inset. Alpha and color filter go straight
 * to the single Paint, so they apply to every drawn side.
 */
package com.rallevel.autoui.common.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SideBorderDrawable extends Drawable {
    private final Paint paint;
    private final boolean drawTop;
    private final boolean drawBottom;
    private final boolean drawLeft;
    private final boolean drawRight;
    private final int size;
    private final int inset;

    public SideBorderDrawable(int size, int color, boolean top, boolean bottom, boolean left, boolean right, int inset) {
        this.size = size;
        this.drawTop = top;
        this.drawBottom = bottom;
        this.drawLeft = left;
        this.drawRight = right;
        this.inset = inset;

        // The stroke width equals size, so each border line is size pixels thick, centered on the
        // edge coordinate.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);
    }

    @Override
    public void draw(Canvas canvas) {
        // Lines use the bounds' width and height from canvas coordinate 0, not the bounds' left or
        // top. With width 100 and inset 8, the top line runs from x = 8 to x = 92.
        if (drawTop) {
            canvas.drawLine(inset, 0, getBounds().width() - inset, 0, paint);
        }
        if (drawBottom) {
            canvas.drawLine(inset, getBounds().height(), getBounds().width() - inset, getBounds().height(), paint);
        }
        if (drawLeft) {
            canvas.drawLine(0, inset, 0, getBounds().height() - inset, paint);
        }
        if (drawRight) {
            canvas.drawLine(getBounds().width(), inset, getBounds().width(), getBounds().height() - inset, paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
