/*
 * Draws a compass whose skinned dial turns under a fixed needle. setDirection stores a
 * whole-degree target and animateToDirection walks currentDirection toward it one degree per
 * posted step, invalidating each time, while onDraw rotates the dial by the negative of
 * currentDirection. onMeasure sizes the view and lays out the dial and needle rectangles, and
 * apply reloads both bitmaps on skin changes while attached.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

public class SkinCompassView extends View implements Skinnable {

    public SkinCompassView(Context context) {
        this(context, null);
    }

    public SkinCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        dialRect = new RectF();
        needleRect = new RectF();

        apply();
    }

    private final Paint paint;

    private final RectF dialRect;

    private final RectF needleRect;

    private Bitmap needleBitmap;
    private Bitmap dialBitmap;

    private int centerX, centerY;

    /**
     * Any dimension measured AT_MOST falls back to 400 px; other modes keep the size set by
     * super.onMeasure.
     */
    private void measureSize(int widthMeasureSpec, int heightMeasureSpec) {
        int mW = MeasureSpec.getSize(widthMeasureSpec);
        int mH = MeasureSpec.getSize(heightMeasureSpec);
        int wM = MeasureSpec.getMode(widthMeasureSpec);
        int hM = MeasureSpec.getMode(heightMeasureSpec);
        if (wM == MeasureSpec.AT_MOST && hM == MeasureSpec.AT_MOST) {
            int specSize = 400;
            setMeasuredDimension(specSize, specSize);
        } else if (wM == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, mH);
        } else if (hM == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mW, 400);
        }
    }

    /**
     * currentDirection is the angle being drawn; targetDirection is the last value passed to
     * setDirection.
     */
    private int currentDirection = 0;
    private int targetDirection = 0;

    /**
     * Each step moves one degree and posts the next step after 1 ms until the two values match.
     * Near north it crosses 0/360: below 45 with the target less than 120 degrees away
     * counterclockwise it decrements, and above 315 with the target less than 120 degrees away
     * clockwise it increments. E.g. current 10, target 300: 370 - 300 = 70 < 120, so it steps 9,
     * 8, ... 1, then 360 and down to 300. Current 350, target 20 steps 351 ... 359, 0, 1 ... 20.
     */
    private void animateToDirection() {
        int currentDirect = currentDirection;
        if (currentDirect < 45 && (360 + currentDirect) - targetDirection < 120) {
            if (currentDirect - 1 <= 0) {
                currentDirection = (360 + currentDirect) - 1;
            } else {
                currentDirection = currentDirect - 1;
            }
            // The posted step redraws before taking the next degree, so every intermediate angle
            // is shown.
            postDelayed(() -> {
                invalidate();
                animateToDirection();
            }, 1);
        } else if (currentDirect > 315 && (360 + targetDirection) - currentDirect < 120) {
            if (currentDirect + 1 >= 360) {
                currentDirection = currentDirect - 360 + 1;
            } else {
                currentDirection = currentDirect + 1;
            }
            postDelayed(() -> {
                invalidate();
                animateToDirection();
            }, 1);
        } else if (currentDirect < targetDirection) {
            currentDirection = currentDirect + 1;
            postDelayed(() -> {
                invalidate();
                animateToDirection();
            }, 1);
        } else if (currentDirect > targetDirection) {
            currentDirection = currentDirect - 1;
            postDelayed(() -> {
                invalidate();
                animateToDirection();
            }, 1);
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
            // The dial turns opposite to the heading, e.g. a heading of 90 rotates it 90 degrees
            // counterclockwise, while the needle below is drawn unrotated.
            canvas.rotate(-currentDirection, centerX, centerY);
            canvas.drawBitmap(dialBitmap, null, dialRect, paint);
            canvas.restore();
        }

        if (needleBitmap != null) {
            canvas.save();
            canvas.drawBitmap(needleBitmap, null, needleRect, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureSize(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (width == 0 || height == 0) {
            return;
        }

        centerX = width / 2;
        centerY = height / 2;
        int radius = Math.min(width, height) / 2;

        dialRect.left = centerX - radius;
        dialRect.top = centerY - radius;
        dialRect.right = centerX + radius;
        dialRect.bottom = centerY + radius;

        // The needle rect is centered, 0.488 radius wide and 1.244 radius tall; e.g. radius 200
        // gives 97.6 x 248.8 px.
        needleRect.left = centerX - radius * 0.244f;
        needleRect.top = centerY - radius * 0.622f;
        needleRect.right = centerX + radius * 0.244f;
        needleRect.bottom = centerY + radius * 0.622f;
    }

    @Override
    public void apply() {
        dialBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.cwg_s2_qikongjian_compass_dial));
        needleBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.cwg_s2_qikongjian_compass_needleclear));

        invalidate();
    }

    /**
     * The int cast drops fractions, e.g. 89.9 becomes 89; the animation starts from wherever the
     * dial currently is.
     */
    public void setDirection(float direction) {
        this.targetDirection = (int) direction;

        animateToDirection();
    }
}
