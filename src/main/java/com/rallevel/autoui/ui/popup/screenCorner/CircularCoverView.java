/*
 * Draws four opaque black corner pieces, the part of each corner square lying outside a quarter
 * circle, so the view laid over a screen makes its corners look rounded. onDraw works in an
 * offscreen layer: createRoundedCornersBitmap draws a filled quarter disc per corner, then
 * createCoverBitmap's black squares are drawn with SRC_OUT, which keeps a square only where no
 * disc lies and clears the rest. setCornerRadii changes the pixel radii and requests a redraw.
 */
package com.rallevel.autoui.ui.popup.screenCorner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularCoverView extends View {
    /**
     * Radii in pixels; 0 skips the corner's disc and gives its square no area, so that corner
     * draws nothing.
     */
    private int radiusTopLeft = 30; // 圆角半径 px
    private int radiusBottomLeft = 30; // 圆角半径 px
    private int radiusTopRight = 30; // 圆角半径 px
    private int radiusBottomRight = 30; // 圆角半径 px

    public CircularCoverView(Context context) {
        this(context, null);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Argument order is topLeft, topRight, bottomLeft, bottomRight, unlike the field order.
     */
    public void setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.radiusTopLeft = topLeft;
        this.radiusTopRight = topRight;
        this.radiusBottomLeft = bottomLeft;
        this.radiusBottomRight = bottomRight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 创建圆角蒙版
        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(false);
        maskPaint.setStyle(Paint.Style.FILL);

        // The layer makes SRC_OUT blend against the disc bitmap alone rather than the parent's
        // pixels.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 绘制圆角形状
        Bitmap shape = createRoundedCornersBitmap(getWidth(), getHeight());
        // Example at radius 30: the disc is the quarter circle centred at (30, 30) inside the 30
        // by 30 square, so about 900 − 707 ≈ 193 px² of black remains at that corner.
        canvas.drawBitmap(shape, 0, 0, maskPaint);
        // 剪切绘制的内容
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // 绘制完shape 后绘制cover层,达到剪切的效果
        canvas.drawBitmap(createCoverBitmap(getWidth(), getHeight()), 0, 0, maskPaint);

        maskPaint.setXfermode(null);
        // 绘制完cover 层后恢复绘制
        canvas.restoreToCount(layerId);

    }

    private Bitmap createRoundedCornersBitmap(int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This colour never shows; SRC_OUT uses the discs only through their alpha.
        paint.setColor(0xFFFFCC44);
        // 左上角
        if (radiusTopLeft > 0)
            canvas.drawArc(new RectF(0, 0, radiusTopLeft * 2, radiusTopLeft * 2), 180, 90, true, paint);
        // 左下角
        if (radiusBottomLeft > 0)
            canvas.drawArc(new RectF(0, getHeight() - radiusBottomLeft * 2, radiusBottomLeft * 2, getHeight()), 90, 90, true, paint);
        // 绘制右上角
        if (radiusTopRight > 0)
            canvas.drawArc(new RectF(getWidth() - radiusTopRight * 2, 0, getWidth(), radiusTopRight * 2), 270, 90, true, paint);
        // 绘制右下角
        if (radiusBottomRight > 0)
            canvas.drawArc(new RectF(getWidth() - radiusBottomRight * 2, getHeight() - radiusBottomRight * 2, getWidth(), getHeight()), 0, 90, true, paint);

        return output;
    }

    private Bitmap createCoverBitmap(int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        // Each square's side equals its radius, making it the bounding box of that corner's
        // quarter disc.
        canvas.drawRect(new RectF(0, 0, radiusTopLeft, radiusTopLeft), paint);

        canvas.drawRect(new RectF(0, getHeight() - radiusBottomLeft, radiusBottomLeft, getHeight()), paint);

        canvas.drawRect(new RectF(getWidth() - radiusTopRight, 0, getWidth(), radiusTopRight), paint);

        canvas.drawRect(new RectF(getWidth() - radiusBottomRight, getHeight() - radiusBottomRight, getWidth(), getHeight()), paint);

        return output;
    }


}
