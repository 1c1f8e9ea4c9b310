/*
 * Rounds a FrameLayout's corners by drawing its children into an offscreen layer and then erasing,
 * at each corner, the area outside a quarter circle of the set radius with a DST_OUT paint. The
 * radius comes from the first styleable attribute or from setRadius, and a radius of zero or less
 * leaves the corners square.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

public class CircleFrameLayout extends FrameLayout {
    /**
     * Opaque paint used only to erase; with DST_OUT its color matters only through its alpha.
     */
    private Paint cornerPaint;
    /**
     * Paint for the offscreen layer, with no transfer mode so the layer is composited back
     * normally on restore.
     */
    private Paint layerPaint;
    private float radius;

    public CircleFrameLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleFrameLayout);
        radius = ta.getDimension(0, 0.0f);
        ta.recycle();
        // The attribute is read a second time as a whole pixel offset, with the float from the
        // first read as fallback; a 10.6 px dimension becomes 10.
        TypedArray ta2 = getContext().obtainStyledAttributes(attrs, R.styleable.CircleFrameLayout);
        this.radius = (float) ta2.getDimensionPixelOffset(0, (int) this.radius);
        ta2.recycle();
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    /**
     * The erased shape is the corner square minus its quarter circle: two straight edges along the
     * border, then an arc from angle 0 to 90 back to the start point.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        if (this.radius > 0.0f) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            float right = (float) width;
            path.moveTo(right - this.radius, (float) height);
            float bottom = (float) height;
            path.lineTo(right, bottom);
            float arcRight = (float) width;
            path.lineTo(arcRight, bottom - this.radius);
            path.arcTo(new RectF(arcRight - (this.radius * 2.0f), bottom - (this.radius * 2.0f), arcRight, bottom), 0.0f, 90.0f);
            path.close();
            canvas.drawPath(path, this.cornerPaint);
        }
    }

    private void drawTopLeftCorner(Canvas canvas) {
        if (this.radius > 0.0f) {
            Path path = new Path();
            path.moveTo(0.0f, this.radius);
            path.lineTo(0.0f, 0.0f);
            path.lineTo(this.radius, 0.0f);
            // The arc starts at the circle's top point (-90 degrees) and sweeps counterclockwise
            // to its left point, forming the concave edge.
            path.arcTo(new RectF(0.0f, 0.0f, this.radius * 2.0f, this.radius * 2.0f), -90.0f, -90.0f);
            path.close();
            canvas.drawPath(path, this.cornerPaint);
        }
    }

    private void drawTopRightCorner(Canvas canvas) {
        if (this.radius > 0.0f) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(((float) width) - this.radius, 0.0f);
            path.lineTo((float) width, 0.0f);
            float right = (float) width;
            path.lineTo(right, this.radius);
            // Starts at the circle's right point and sweeps back 90 degrees to its top point at
            // (width - radius, 0).
            path.arcTo(new RectF(right - (this.radius * 2.0f), 0.0f, right, this.radius * 2.0f), 0.0f, -90.0f);
            path.close();
            canvas.drawPath(path, this.cornerPaint);
        }
    }

    /**
     * Corners must be erased after the children draw and before restore; the layer keeps DST_OUT
     * from clearing whatever lies behind this view.
     */
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), this.layerPaint, 31);
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }

    /**
     * Uses invalidate, so it must be called on the UI thread.
     */
    public void setRadius(float radius2) {
        this.radius = radius2;
        invalidate();
    }

    public CircleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        if (this.radius > 0.0f) {
            int height = getHeight();
            Path path = new Path();
            float bottom = (float) height;
            path.moveTo(0.0f, bottom - this.radius);
            path.lineTo(0.0f, bottom);
            path.lineTo(this.radius, bottom);
            // Starts at the circle's bottom point (90 degrees) and sweeps to its left point at (0,
            // bottom - radius).
            path.arcTo(new RectF(0.0f, bottom - (this.radius * 2.0f), this.radius * 2.0f, bottom), 90.0f, 90.0f);
            path.close();
            canvas.drawPath(path, this.cornerPaint);
        }
    }
}
