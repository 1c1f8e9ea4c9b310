/*
 * Draws a pill-shaped horizontal bar: a full-width track in baseColor, then a fill from the left
 * edge covering progress percent of the width. The fill is colored low, mid or high by thresholds
 * that depend on hev. apply reads the colors from the app's SkinManager, using the unuse set when
 * unUse is true. While attached, the view is registered with the duduSkin SkinManager.
 * onSizeChanged builds the rounded clip path that onDraw relies on.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

public class SkinBydElecProgress extends View implements Skinnable {

    /**
     * Selects the thresholds 30/60 instead of 20/50 in onDraw; it is read at draw time, but setHev
     * does not trigger a redraw.
     */
    private boolean hev = false;
    /**
     * Chooses the unuse color set; it is read only in apply, so a change shows after the next
     * apply.
     */
    private boolean unUse = false;

    private int width = 0;
    private int height = 0;
    /**
     * Percent of the width to fill; it is not clamped, but a fill wider than the view is cut off
     * by the clip path.
     */
    private int progress = 0;

    /**
     * All four colors stay 0, which is transparent, until apply has run.
     */
    private int baseColor;
    private int lowColor;
    private int midColor;
    private int highColor;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();

    public SkinBydElecProgress(Context context) {
        this(context, null);
    }

    public SkinBydElecProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    @Override
    public void apply() {

        if (unUse) {
            baseColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_unuse_color);
            lowColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_unuse_low_color);
            midColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_unuse_mid_color);
            highColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_unuse_high_color);
        } else {
            baseColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_color);
            lowColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_low_color);
            midColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_mid_color);
            highColor = SkinManager.getInstance().getSkinColor(R.color.byd_common_high_color);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public void setUnUse(boolean unUse) {
        this.unUse = unUse;
    }

    public void setHev(boolean hev) {
        this.hev = hev;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.torlarex.libs.duduSkin.SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        com.torlarex.libs.duduSkin.SkinManager.getInstance().removeSkinnable(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        canvas.clipPath(path);

        paint.setColor(baseColor);
        canvas.drawRect(0, 0, width, height, paint);

        if (hev) {
            // For example, progress 55 is mid with hev (30 < 55 <= 60) but high without it (55 >
            // 50); a boundary value falls into the lower band.
            if (progress <= 30) {
                paint.setColor(lowColor);
            } else if (progress <= 60) {
                paint.setColor(midColor);
            } else {
                paint.setColor(highColor);
            }
        } else {
            if (progress <= 20) {
                paint.setColor(lowColor);
            } else if (progress <= 50) {
                paint.setColor(midColor);
            } else {
                paint.setColor(highColor);
            }
        }

        // Dividing by 100f keeps the fraction, so width 200 at progress 45 fills 90 px.
        canvas.drawRect(0, 0, width * progress / 100f, height, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        path.reset();
        // A radius of half the height on every corner makes both ends full semicircles; the path
        // is rebuilt here because it depends on the size.
        float r = this.height / 2f;
        path.addRoundRect(
                new RectF(0, 0, width, height),
                new float[]{r, r, r, r, r, r, r, r},
                Path.Direction.CW
        );
    }
}
