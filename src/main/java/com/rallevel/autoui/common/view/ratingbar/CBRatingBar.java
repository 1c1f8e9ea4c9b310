package com.rallevel.autoui.common.view.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.R;

/**
 * Five stars filled from the left by a progress of 0 to the bar's maximum (starMaxProgress, 100
 * unless the layout sets it); a touch sets the progress.
 */
public class CBRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starProgress;
    private int starColor = Color.YELLOW;
    private final float maxProgress;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CBRatingBar);
        maxProgress = ta.getInt(R.styleable.CBRatingBar_starMaxProgress, 100);
        ta.recycle();
    }

    public float getStarProgress() {
        return starProgress;
    }

    public void setStarProgress(float progress) {
        starProgress = Math.max(0f, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setStarColor(int color) {
        starColor = color;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Whole stars: a touch anywhere on a star selects up to it.
            int stars = (int) Math.ceil(event.getX() / getWidth() * STAR_COUNT);
            setStarProgress(stars * maxProgress / STAR_COUNT);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), (float) getWidth() / STAR_COUNT);
        float filledWidth = getWidth() * starProgress / maxProgress;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(i * getWidth() / (float) STAR_COUNT + size / 2, getHeight() / 2f, size / 2);
            paint.setColor(starColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(star, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.save();
            canvas.clipRect(0, 0, filledWidth, getHeight());
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float rr = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy + (float) (rr * Math.sin(a));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
