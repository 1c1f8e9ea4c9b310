package com.rallevel.autoui.common.weatherAnim.effect.particles;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rallevel.autoui.common.weatherAnim.BaseParticle;

/**
 * Splashes along the bottom of the bounds, drawn every frame: small arcs that grow and fade in a
 * 600 ms cycle. Side 0 covers the left half, side 1 the right half.
 */
public class ParticleSplash extends BaseParticle {

    private static final long CYCLE_MS = 600;

    private final int side;
    private final int color;

    public ParticleSplash(int side, int color) {
        this.side = side;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, long nowTime) {
        float half = bounds.width() / 2f;
        float left = bounds.left + (side == 1 ? half : 0);
        float phase = (nowTime % CYCLE_MS) / (float) CYCLE_MS;
        float radius = 4 + phase * 12;
        paint.setColor(color);
        paint.setAlpha((int) (200 * (1 - phase)));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        for (int i = 1; i <= 4; i++) {
            float cx = left + half * i / 5f;
            canvas.drawArc(cx - radius, bounds.bottom - radius, cx + radius, bounds.bottom + radius,
                    180, 180, false, paint);
        }
    }
}
