package com.rallevel.autoui.common.weatherAnim.effect.particles;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rallevel.autoui.common.weatherAnim.BaseParticle;

/**
 * One snow flake: a dot as wide as its bounds that drifts from the top to the bottom of its
 * bounds in the given time, then stops.
 */
public class SnowFlake extends BaseParticle {

    private final long duration;
    private final int color;
    private boolean night;

    public SnowFlake(long duration, int color) {
        this.duration = duration;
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
        float progress = (nowTime - getStartTime()) / (float) duration;
        if (progress >= 1f) {
            stop();
            return;
        }
        float radius = bounds.width() / 2f;
        float cx = bounds.centerX() + (float) Math.sin(progress * Math.PI * 4) * radius;
        float cy = bounds.top + progress * bounds.height();
        paint.setColor(color);
        paint.setAlpha(night ? 140 : 255);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
