/*
 * Compass view that draws a skin dial rotated against the heading, with a fixed pointer bitmap
 * over it, both scaled into a centred square. setDirection stores an integer target and starts
 * animateHeading, which moves currentHeading one degree per posted step and redraws each time. It
 * takes the short way across the 0/360 seam when both headings are close to it. onMeasure sizes
 * the square, apply reloads both bitmaps from SkinManager, and the view is a skin listener only
 * while attached to a window.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.gps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

public class SkinCompassView extends View implements Skinnable {

    /**
     * Delay between one-degree animation steps: 30 ms when both DeviceConfig checks pass, 10 ms
     * otherwise.
     */
    private final int refreshDelay = DeviceConfig.isDuduOsDevice() && DeviceConfig.isType11() ? 30 : 10;

    private final Paint dialPaint;
    private final RectF bounds;

    private Bitmap dialBitmap;
    private Bitmap pointerBitmap;
    private int centerX;
    private int centerY;
    private int currentHeading;
    private int targetHeading;

    public SkinCompassView(Context context) {
        this(context, null);
    }

    /**
     * Any AT_MOST axis falls back to 400 px. EXACTLY and UNSPECIFIED axes keep what
     * super.onMeasure set, so a fully exact spec leaves the measurement untouched.
     */
    private void measureDefault(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, 400);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, height);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, 400);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dialBitmap != null) {
            canvas.save();
            // The dial turns opposite to the heading about the view centre. The pointer below is
            // drawn unrotated on top of it.
            canvas.rotate(-currentHeading, centerX, centerY);
            canvas.drawBitmap(dialBitmap, null, bounds, dialPaint);
            canvas.restore();
        }
        if (pointerBitmap != null) {
            canvas.save();
            canvas.drawBitmap(pointerBitmap, null, bounds, dialPaint);
            canvas.restore();
        }
    }

    /**
     * The first two branches cross the 0/360 seam. From 10 toward 350 (10+360-350 = 20 < 120) it
     * counts down 9…1, wraps to 360, then goes down to 350: 20 steps instead of 340. From 350
     * toward 10 it counts up to 359, wraps to 0, then rises to 10. Otherwise it steps one degree
     * toward the target and stops when equal.
     */
    private void animateHeading() {
        if (currentHeading < 45 && currentHeading + 360 - targetHeading < 120) {
            if (currentHeading - 1 <= 0) {
                currentHeading = currentHeading + 360 - 1;
            } else {
                currentHeading = currentHeading - 1;
            }
            postDelayed(() -> {
                invalidate();
                animateHeading();
            }, refreshDelay);
        } else if (currentHeading > 315 && 360 + targetHeading - currentHeading < 120) {
            if (currentHeading + 1 >= 360) {
                currentHeading = currentHeading - 360 + 1;
            } else {
                currentHeading = currentHeading + 1;
            }
            postDelayed(() -> {
                invalidate();
                animateHeading();
            }, refreshDelay);
        } else if (currentHeading < targetHeading) {
            currentHeading = currentHeading + 1;
            postDelayed(() -> {
                invalidate();
                animateHeading();
            }, refreshDelay);
        } else if (currentHeading > targetHeading) {
            currentHeading = currentHeading - 1;
            postDelayed(() -> {
                invalidate();
                animateHeading();
            }, refreshDelay);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureDefault(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // With no size yet, centre and bounds keep their previous values.
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }

        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;

        // Bounds are the largest centred square that fits. A 400×300 view gives a 300 px square
        // from x 50 to 350.
        int radius = Math.min(measuredWidth, measuredHeight) / 2;
        bounds.left = centerX - radius;
        bounds.top = centerY - radius;
        bounds.right = centerX + radius;
        bounds.bottom = centerY + radius;
    }

    public void setDirection(float heading) {
        targetHeading = (int) heading;
        animateHeading();
    }

    public SkinCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Software layer for all drawing of this view. apply runs here so the bitmaps exist before
        // the first draw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setFilterBitmap(true);

        bounds = new RectF();
        apply();
    }

    @Override
    public void apply() {
        dialBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.btn_me_f));
        pointerBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.btn_av_j));
        invalidate();
    }
}
