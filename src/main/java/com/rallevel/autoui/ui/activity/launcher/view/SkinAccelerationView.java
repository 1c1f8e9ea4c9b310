/*
 * Draws a skinned ring image with a smaller dot image on top, placed by setDotPosition relative to
 * the ring's center. apply loads both bitmaps from SkinManager; it runs in the constructor and
 * again for skin changes while the view is attached as a SkinManager listener. onMeasure sizes the
 * square ring to the smaller measured side, derives the dot size and recenters the dot whenever
 * the center moves, and onDraw paints the ring first so the dot stays on top.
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

public class SkinAccelerationView extends View implements com.torlarex.libs.duduSkin.Skinnable {


    /**
     * Geometry in pixels set by onMeasure; until the first measure it is all 0, so setDotPosition
     * before then gives a zero-sized dot at the origin.
     */
    private int centerX;
    private int centerY;
    private int radius;
    private int dotRadius;
    private Bitmap ringBitmap;
    private Bitmap dotBitmap;
    private final Paint paint;
    private final RectF ringRect;
    private final RectF dotRect;

    public SkinAccelerationView(Context context) {
        this(context, null);
    }

    public SkinAccelerationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forces software rendering for this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();

        paint.setAntiAlias(true);

        paint.setFilterBitmap(true);

        ringRect = new RectF();

        dotRect = new RectF();

        // The paint and rectangles are created first; loading the bitmaps here means the images
        // exist before the view is attached and registered for skin changes.
        apply();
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
        // A null bitmap is skipped, leaving that layer blank.
        if (ringBitmap != null) {

            canvas.save();
            canvas.drawBitmap(ringBitmap, null, ringRect, paint);
            canvas.restore();
        }
        if (dotBitmap != null) {
            canvas.save();
            canvas.drawBitmap(dotBitmap, null, dotRect, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size set by super for any side measured in AT_MOST mode.
        resolveDefaultSize(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if ((w != 0) && (h != 0)) {
            int cx = w / 2;
            int cy = h / 2;
            // Geometry is recalculated only when the center moves; widths 400 and 401 both give a
            // center of 200, so that resize keeps the earlier radius.
            if ((cx != this.centerX) || (cy != this.centerY)) {
                this.centerX = cx;
                this.centerY = cy;
                // Example: 400 by 300 gives r = 150, a ring rect from (50, 0) to (350, 300), and a
                // dot radius of (int) 30.0 = 30.
                int r = Math.min(w, h) / 2;
                this.radius = r;
                this.ringRect.left = (this.centerX - r);
                this.ringRect.top = (this.centerY - r);
                this.ringRect.right = (this.centerX + r);
                this.ringRect.bottom = (this.centerY + r);

                this.dotRadius = ((int) (this.radius * 0.2F));

                // Resets the dot to the center, discarding any earlier position.
                setDotPosition(0.0F, 0.0F);
            }
        }
    }

    private void resolveDefaultSize(int measureSpecWidth, int measureSpecHeight) {
        int width = View.MeasureSpec.getSize(measureSpecWidth);
        int height = View.MeasureSpec.getSize(measureSpecHeight);
        int modeWidth = View.MeasureSpec.getMode(measureSpecWidth);
        int modeHeight = View.MeasureSpec.getMode(measureSpecHeight);
        // -2147483648 is the value of MeasureSpec.AT_MOST; each side in that mode becomes 400 px,
        // and EXACTLY or UNSPECIFIED sides keep the size super measured.
        int d = 400;
        if ((modeWidth == -2147483648) && (modeHeight == -2147483648)) {
            setMeasuredDimension(d, d);
        } else if (modeWidth == -2147483648) {
            setMeasuredDimension(d, height);
        } else if (modeHeight == -2147483648) {
            setMeasuredDimension(width, d);
        }
    }

    @Override
    public void apply() {
        // Called for each skin change as well as at construction, so both images follow the active
        // skin.
        this.ringBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.s_acc_board));
        this.dotBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.s_acc_dot));
        invalidate();
    }

    public void setDotPosition(float x, float y) {
        // An input of 1.2 reaches the ring edge. Example: center 200, radius 150 and x = 0.6 give
        // dx = 200 + 150 * 0.6 / 1.2 = 275. Inputs beyond ±1.2 put the dot's center outside the
        // ring, and the int cast truncates toward zero.
        int dx = (int) (this.centerX + this.radius * x / 1.2F);
        int dy = (int) (this.centerY + this.radius * y / 1.2F);

        this.dotRect.left = (dx - this.dotRadius);
        this.dotRect.top = (dy - this.dotRadius);
        this.dotRect.right = (dx + this.dotRadius);
        this.dotRect.bottom = (dy + this.dotRadius);

        // Only the rectangle changes, so a redraw is enough and no relayout is needed.
        invalidate();
    }
}
