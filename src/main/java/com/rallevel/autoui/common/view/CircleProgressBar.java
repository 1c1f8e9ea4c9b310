/*
 * Draws a circular progress ring: a filled inner disc, an arc in the progress colour covering
 * progress percent of the circle, and an arc in the progress background colour covering the rest.
 * In determinate mode the ring starts at the top and follows setProgress. In intermediate mode a
 * repeating ValueAnimator feeds setProgress and turns startAngle on every frame, and each repeat
 * swaps the two arc colours. Detaching cancels that animator and attaching resumes it. onMeasure
 * must run before onDraw, since it sets the radius and the arc rectangle.
 */
package com.rallevel.autoui.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class CircleProgressBar extends View {

    private final Paint paint;
    /**
     * Created by the first startAnimation call and reused afterwards, so its listeners are
     * attached only once.
     */
    private ValueAnimator animator;

    /**
     * Percent of the ring in the progress colour, 0 to 100; drawing multiplies it by 3.6 to get
     * degrees.
     */
    private float progress;
    private int backgroundColor;
    private int progressColor;
    private int progressBackgroundColor;

    private int width;
    private int height;
    private int radius;
    private final int strokeWidth;
    private boolean intermediate;
    private final RectF arcRect;

    // 起始角度
    private float startAngle;
    /**
     * Degrees in a full circle; dividing by 100 gives 3.6 degrees per progress unit.
     */
    final private static Float FULL_ANGLE = 360f;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        progress = 50f;

        backgroundColor = Color.parseColor("#00000000");
        progressColor = ContextCompat.getColor(getContext(), 2131100285);
        progressBackgroundColor = Color.parseColor("#00000000");

        arcRect = new RectF();
        // -90 degrees is twelve o'clock, since Canvas angles start at three o'clock and grow
        // clockwise.
        startAngle = -90;
        // Ring thickness of 3 dp in pixels, truncated; at density 2.0 it is 6 px.
        strokeWidth = (int) (3 * context.getResources().getDisplayMetrics().density);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    private void startAnimation() {
        if (animator == null) {
            // One cycle sweeps the progress arc from 5 to 95 percent (18 to 342 degrees) in 1000
            // ms.
            animator = ValueAnimator.ofFloat(5, 95);
            setAnimatorDurationScale(animator);
            animator.setDuration(1000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                setProgress((float) animation.getAnimatedValue());
                // Rotates the whole ring 2 degrees per animation frame, so the spin speed follows
                // the frame rate.
                startAngle += 2;
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // On restart progress jumps from 95 back to 5. Moving the start back 18
                    // degrees and swapping the colours keeps the picture continuous: the old
                    // 18-degree background arc, which ended at startAngle, becomes the new
                    // 18-degree progress arc in the same colour and place. The swap shows on the
                    // next frame's setProgress, because the colour setters do not invalidate.
                    startAngle -= (FULL_ANGLE / 100f) * 5;
                    int oriPb = getProgressBackgroundColor();
                    setProgressBackgroundColor(getProgressColor());
                    setProgressColor(oriPb);
                }
            });
        }
        // setIntermediateMode(false) or detaching from the window stops the repeats, via cancel.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only resumes an animator that already exists, that is, one started by
        // setIntermediateMode(true) and cancelled by an earlier detach.
        if (intermediate && animator != null && !animator.isStarted()) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling ends the infinite repeat, so the listeners stop changing this view after
            // it leaves the window.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (intermediate) {
            drawIntermediate(canvas);
        } else {
            drawDeterminate(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Radius is half of the shorter side, so the ring fits a square centred in the view.
        radius = width > height ? height / 2 : width / 2;
        // The rectangle is inset by half the stroke so the stroked arc stays inside the circle: a
        // 100 x 80 view with a 6 px stroke gets radius 40 and the rectangle (13, 3, 87, 77).
        arcRect.set(
            width / 2f - radius + strokeWidth / 2f,
            height / 2f - radius + strokeWidth / 2f,
            width / 2f + radius - strokeWidth / 2f,
            height / 2f + radius - strokeWidth / 2f
        );
    }

    /**
     * Stores the colour only; it shows on the next draw.
     */
    public void setBackgroudColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Method to switch modes
     *
     * @param b true if you want the progress bar to operate in indeterminate mode, false otherwise.
     */
    public void setIntermediateMode(boolean b) {
        // A call with the current mode does nothing. Switching to true starts the animator;
        // switching to false cancels it, and that animator can only have been created by an
        // earlier switch to true, because intermediate starts out false.
        if (intermediate != b) {
            intermediate = b;
            if (!b) {
                animator.cancel();
            } else {
                startAnimation();
            }
            invalidate();
        }
    }

    /**
     * @param progress from 0 to 100
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // Calls onDraw
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    private void drawIntermediate(Canvas canvas) {
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // The disc ends one stroke width inside the outer radius, which is the inner edge of the
        // ring's band.
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth, paint);

        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Example: progress 50 gives 180 degrees, and the background arc covers the other 180
        // degrees, starting where the progress arc ends.
        float drawedAngle = FULL_ANGLE / 100 * progress;

        canvas.drawArc(arcRect, startAngle, drawedAngle, false, paint);

        paint.setColor(progressBackgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, startAngle + drawedAngle, FULL_ANGLE - drawedAngle, false, paint);
    }

    private void drawDeterminate(Canvas canvas) {
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth, paint);

        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float drawedAngle = FULL_ANGLE / 100 * progress;
        // Fixed start at twelve o'clock, unlike drawIntermediate, which uses the rotating
        // startAngle.
        canvas.drawArc(arcRect, -90, drawedAngle, false, paint);

        paint.setColor(progressBackgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, -90 + drawedAngle, FULL_ANGLE - drawedAngle, false, paint);
    }

    private void setAnimatorDurationScale(ValueAnimator animator) {
        try {
            // Looks up ValueAnimator's overrideDurationScale by reflection and calls it with 1.
            // Any exception is swallowed and the animator is left unchanged.
            Method method = ValueAnimator.class.getMethod("overrideDurationScale", float.class);
            method.setAccessible(true);
            method.invoke(animator, 1f);
        } catch (Exception e) {
        }
    }
}
