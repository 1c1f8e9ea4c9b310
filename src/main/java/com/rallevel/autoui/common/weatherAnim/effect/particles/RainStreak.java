package com.rallevel.autoui.common.weatherAnim.effect.particles;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rallevel.autoui.common.weatherAnim.BaseParticle;

/**
 * One rain streak: a line of the given length that falls at the given angle (degrees from the
 * horizontal) from the top of its bounds to the bottom, then stops. The bounds' width is the
 * line width.
 */
public class RainStreak extends BaseParticle {

    private static final float SPEED_PX_PER_MS = 1.6f;

    private final int width;
    private final int length;
    private final double angle;
    private final int color;
    private boolean night;

    public RainStreak(int width, int length, double angle, int color) {
        this.width = width;
        this.length = length;
        this.angle = angle;
        this.color = color;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, long nowTime) {
        if (getStartTime() < 0) {
            return;
        }
        float travelled = (nowTime - getStartTime()) * SPEED_PX_PER_MS;
        double rad = Math.toRadians(angle);
        float dx = (float) Math.cos(rad);
        float dy = (float) Math.sin(rad);
        float headY = bounds.top + travelled * dy;
        if (headY - length * dy > bounds.bottom) {
            stop();
            return;
        }
        // The streak moves left as it falls when the angle is below 90 degrees.
        float headX = bounds.left - travelled * dx;
        paint.setColor(color);
        paint.setAlpha(night ? 120 : 220);
        paint.setStrokeWidth(Math.max(1, Math.min(width, bounds.width())));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(headX, headY, headX + length * dx, headY - length * dy, paint);
    }
}
