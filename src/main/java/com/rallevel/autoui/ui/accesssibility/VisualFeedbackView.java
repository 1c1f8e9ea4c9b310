/*
 * Draws a filled bulge that grows out of the left, bottom or right edge of the view toward an
 * anchor point, with an optional icon inside it, and animates its size. A caller starts it with
 * show, which fixes the touch position and edge mode, then moves it with setAnchor; nothing is
 * drawn until both the touch and anchor coordinates are set. setIcon swaps the icon and, when the
 * highlight state changes, animates the shared scale factor. hide shrinks the scale to zero, then
 * clears the anchor and sets the view GONE. Every animator writes the same scale field, which
 * onDraw reads for the bulge length, depth and icon size.
 */
package com.rallevel.autoui.ui.accesssibility;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;

public class VisualFeedbackView extends View implements Skinnable {

    /**
     * Read in groups of four as a control point and end point for one quadTo each, giving three
     * segments; in every mode one value of a pair is multiplied by the bulge depth and the other
     * by its length along the edge.
     */
    float [] bezierPoints = new float[]{0.115f, 0.167f, 0.62f, 0.35f, 1.0f, 0.5f, 0.62f, 0.65f, 0.115f, 0.833f, 0.0f, 1.0f};

    /**
     * These initializers run after the View constructor has stored the context, so getContext() is
     * usable here; maxLength is the extent along the edge and maxHeight the full bulge depth.
     */
    float maxLength = DensityUtils.dpToPx(getContext(), 200.0f);
    float maxHeight = DensityUtils.dpToPx(getContext(), 38.0f);

    float scale = 1.0f;

    private Paint paint;

    private float drawX;
    private float drawY;

    /**
     * -1 marks an unset coordinate; hasNoTarget checks for it, and hide writes it back into the
     * anchor when its fade ends.
     */
    private float touchX = -1.0f;
    private float touchY = -1.0f;

    private float anchorX = -1.0f;
    private float anchorY = -1.0f;

    private boolean highlighted = false;


    //mode == 0 -> up
    //mode == 1 -> left
    //mode == 2 -> right
    private int mode = -1;

    private Bitmap icon;

    private ValueAnimator scaleAnimator;

    private ValueAnimator fadeAnimator;

    /**
     * Distance from the edge at which the bulge reaches full depth.
     */
    private int thresholdPx = DensityUtils.dpToPx(getContext(), 25.0f);

    /**
     * Half the icon's side before scaling; the icon is drawn only once the bulge is at least three
     * of these deep.
     */
    private float dotRadius = DensityUtils.dpToPx(getContext(), 8.0f);


    public VisualFeedbackView(Context context) {
        super(context);
        initView();
    }

    private boolean hasNoTarget() {
        return touchX == -1.0f || touchY == -1.0f || anchorX == -1.0f || anchorY == -1.0f;
    }

    private void cancelAnimators() {
        try {
            if (scaleAnimator != null) {
                scaleAnimator.cancel();
                scaleAnimator = null;
            }
        } catch (Exception ignored) {
        }
        try {
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
                fadeAnimator = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * onDraw reads drawX and drawY, so copying the anchor here and invalidating is what makes a
     * new anchor appear on the next frame.
     */
    private void updateDrawPosition() {
        drawX = anchorX;
        drawY = anchorY;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared only when this instance is still the registered one, so a newer view that has
        // replaced it stays registered.
        if (FeedbackRegistry.feedbackView == this) {
            FeedbackRegistry.feedbackView = null;
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        float localLength;

        // The length never falls below 70% of maxLength, so the 0.5 start of the show animation
        // still gives 140dp rather than 100dp; at scale 1.15 it is 230dp.
        if (scale>0.7f){
            localLength = scale * maxLength;
        }else{
            localLength = 0.7f * maxLength;
        }

        // Checked after the length is computed, so nothing is drawn before setAnchor or after hide
        // has cleared the anchor.
        if (hasNoTarget()) {
            return;
        }

        // Left edge: the shape is centred vertically on touchY and bulges rightward by a depth
        // that depends on how far the anchor x is from x = 0.
        if (mode == 1) {
            float startX = 0.0f;
            float startY = touchY - localLength * 0.5f;
            float endX = drawX;
            Path path = new Path();
            path.moveTo(startX, startY);
            float localHeight = clampedLength(startX, endX);
            for (int i = 0; i < bezierPoints.length; i += 4) {
                float cpOffsetX = bezierPoints[i];
                float cpOffsetY = bezierPoints[i + 1];
                float endOffsetX = bezierPoints[i + 2];
                float endOffsetY = bezierPoints[i + 3];
                path.quadTo(
                        startX + localHeight * cpOffsetX,
                        startY + localLength * cpOffsetY,
                        startX + localHeight * endOffsetX,
                        startY + localLength * endOffsetY);
            }
            canvas.drawPath(path, paint);
            // With maxHeight 38dp and a threshold of 24dp, the icon appears only when ratio times
            // scale is at least 24/38, roughly 0.63.
            if (localHeight >= dotRadius * 3.0f && icon != null) {
                float drawX = startX + dotRadius * scale;
                float drawY = startY + localLength * 0.5f - dotRadius * scale;
                drawIcon(canvas, drawX, drawY);
            }
        } else if (mode == 0) {
            // Bottom edge: the pairs are used with their roles swapped, so the length runs
            // horizontally, centred on touchX, and the depth is subtracted upward from the view's
            // height.
            float startX = touchX;
            float startY = getHeight();
            float endY = drawY;
            Path path = new Path();
            path.moveTo(startX - localLength * 0.5f, startY);
            float localHeight = clampedLength(startY, endY);
            for (int i = 0; i < bezierPoints.length; i += 4) {
                float cpOffsetX = bezierPoints[i];
                float cpOffsetY = bezierPoints[i + 1];
                float endOffsetX = bezierPoints[i + 2];
                float endOffsetY = bezierPoints[i + 3];
                path.quadTo(
                        (startX - localLength * 0.5f) + localLength * (cpOffsetY),
                        startY - cpOffsetX * localHeight,
                        (startX - localLength * 0.5f) + localLength * (endOffsetY),
                        startY - endOffsetX * localHeight);
            }
            canvas.drawPath(path, paint);
            if (localHeight >= dotRadius * 3.0f && icon != null) {
                // Centres the icon on touchX and puts its bottom edge dotRadius*scale above the
                // view's bottom.
                float drawX = (startX - localLength * 0.5f) + localLength * 0.5f - dotRadius * scale;
                float drawY = startY - dotRadius * 3.0f * scale;
                drawIcon(canvas, drawX, drawY);
            }
        } else if (mode == 2) {
            // Right edge: mirrors the left case, subtracting the depth from the view width and
            // comparing it with the anchor x.
            float startX = getWidth();
            float startY = touchY;
            float endX = drawX;
            Path path = new Path();
            path.moveTo(startX, startY - localLength * 0.5f);
            float localHeight = clampedLength(startX, endX);
            for (int i = 0; i < bezierPoints.length; i += 4) {
                float cpOffsetX = bezierPoints[i];
                float cpOffsetY = bezierPoints[i + 1];
                float endOffsetX = bezierPoints[i + 2];
                float endOffsetY = bezierPoints[i + 3];
                path.quadTo(
                        startX - cpOffsetX * localHeight,
                        startY - localLength * 0.5f + localLength * cpOffsetY,
                        startX - endOffsetX * localHeight,
                        startY - localLength * 0.5f + localLength * endOffsetY);
            }
            canvas.drawPath(path, paint);
            if (localHeight >= dotRadius * 3.0f && icon != null) {
                float drawX = startX - dotRadius * 3.0f * scale;
                float drawY = startY - localLength * 0.5f + localLength * 0.5f - dotRadius * scale;
                drawIcon(canvas, drawX, drawY);
            }
        }
    }

    private void initView() {
        // Static registration; the most recently constructed view wins.
        FeedbackRegistry.feedbackView = this;
        paint = new Paint();
        paint.setStrokeWidth(6);
        paint.setColor(SkinResources.getSkinColor(R.color.boder_color_skinable));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void refresh() {

    }

    public void show(float touchX, float touchY, int mode) {
        // Cancelling first matters: a running fade from hide also reaches its end listener on
        // cancel, which clears the anchor and sets the view GONE, and the visibility call below
        // then overrides that.
        cancelAnimators();
        paint.setColor(SkinResources.getSkinColor(R.color.boder_color_skinable));
        setVisibility(View.VISIBLE);
        this.touchX = touchX;
        this.touchY = touchY;
        this.mode = mode;
        this.highlighted = false;
        // highlighted was just set false, so this only clears the icon and starts no highlight
        // animation.
        setIcon(null, false);
        // Without hardware acceleration the pop-in is skipped and the bulge appears at full size.
        if (isHardwareAccelerated()) {
            scaleAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
            scaleAnimator.setDuration(200);
            scaleAnimator.setStartDelay(0);
            scaleAnimator.setInterpolator(new OvershootInterpolator());
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scale = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            scaleAnimator.start();
        } else {
            scale = 1.0f;
        }
    }

    /**
     * Depth grows linearly until the edge-to-anchor distance exceeds thresholdPx; for example
     * 12.5dp of distance gives ratio 0.5 and a depth of 19dp times scale, and the sign of the
     * distance is ignored.
     */
    private float clampedLength(float startCoord, float endCoord) {
        float raw = endCoord - startCoord;
        float ratio = (Math.abs(raw) > thresholdPx) ? 1 : Math.abs(raw) / thresholdPx;
        return maxHeight * ratio * scale;
    }

    /**
     * Must be called after show for anything to draw, and again after each hide, because hide
     * resets the anchor.
     */
    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        updateDrawPosition();
    }

    public void setIcon(Bitmap bitmap, boolean enableFocusFeedback) {
        icon = bitmap;
        // The icon is always replaced, but the scale animation runs only on a change of highlight
        // state, so repeated calls with the same flag do not restart it.
        if (enableFocusFeedback != highlighted) {
            highlighted = enableFocusFeedback;
            cancelAnimators();
            if (enableFocusFeedback) {
                // Highlighting grows from the current scale to 1.15; turning it off always starts
                // from 1.15, whatever the current scale is.
                scaleAnimator = ValueAnimator.ofFloat(scale, 1.15f);
            } else {
                scaleAnimator = ValueAnimator.ofFloat(1.15f, 1.0f);
            }
            scaleAnimator.setDuration(200);
            scaleAnimator.setStartDelay(0);
            scaleAnimator.setInterpolator(new OvershootInterpolator());
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scale = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            scaleAnimator.start();
        }
    }

    public void hide() {
        cancelAnimators();
        // A highlighted bulge swells to 1.2 before collapsing, which takes 380ms; otherwise it
        // shrinks straight to zero in 280ms, after a 100ms delay in both cases.
        if (highlighted && scale < 1.2f) {
            fadeAnimator = ValueAnimator.ofFloat(scale, 1.2f, 0.0f);
            fadeAnimator.setDuration( 380);
        } else {
            fadeAnimator = ValueAnimator.ofFloat(scale, 0.0f);
            fadeAnimator.setDuration( 280);
        }
        fadeAnimator.setStartDelay( 100);
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Both end overloads do the same reset, so it happens whichever one the platform
            // calls; the onDraw early return then keeps the view blank until setAnchor is called
            // again.
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                anchorX = -1;
                anchorY = -1;
                invalidate();
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                anchorX = -1;
                anchorY = -1;
                invalidate();
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeAnimator.start();
    }

    private void drawIcon(Canvas canvas, float drawX, float drawY) {
        if (icon != null) {
            // The icon scales with the bulge, so at scale 1.15 it is 18.4dp square, and the null
            // source rectangle draws the whole bitmap into that box.
            float destWidth = dotRadius * 2.0f * scale;
            float destHeight = dotRadius * 2.0f * scale;
            RectF dest = new RectF(drawX, drawY, drawX + destWidth, drawY + destHeight);
            canvas.drawBitmap(icon, null, dest, null);
        }
    }
}
