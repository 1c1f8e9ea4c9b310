/*
 * Draws a thin horizontal bar split into coloured segments, one per LukuangModel, with each
 * segment's length proportional to its distance and its colour chosen by its status, plus an
 * optional mark bitmap placed at the share of distance whose status is 10. setLukuangs stores,
 * totals and sorts the models. apply() loads the six colours and the mark bitmap from SkinManager.
 * onSizeChanged and setLineHeight clear usableWidth so that onDraw recomputes the bar geometry
 * through layoutBar, and nothing is drawn until apply() has filled barColors.
 */
package com.rallevel.autoui.ui.activity.launcher.item.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavLukuangView extends View implements Skinnable {

    /**
     * One bar segment: status picks the colour (0 to 4 map to their own colours, anything else to
     * the last one, and 10 also counts toward the mark position), number is the sort key and
     * distance sets the segment length; the setters return this for chaining.
     */
    public static class LukuangModel {

        private int status;
        private int number;
        private int distance;

        @Override
        public String toString() {
            return "LukuangModel{" +
                    "status=" + status +
                    ", number=" + number +
                    ", distance=" + distance +
                    '}';
        }

        public int getDistanceValue() {
            return distance;
        }

        public int getStatusValue() {
            return status;
        }

        public LukuangModel setStatus(int status) {
            this.status = status;
            return this;
        }

        public LukuangModel setDistance(int distance) {
            this.distance = distance;
            return this;
        }

        public LukuangModel setNumber(int number) {
            this.number = number;
            return this;
        }
    }

    /**
     * Six colours filled by apply(), indexed by the clamped status 0 to 5; null until apply()
     * runs, which makes onDraw return early.
     */
    private int[] barColors;

    private int markId = 0;
    private Bitmap markBitmap = null;

    private int viewWidth;
    private int viewHeight;

    private int barLeft;

    private int barBottom;

    private int lineHeight = 2;
    private int usableWidth = 0;


    private final Paint paint;

    private final List<LukuangModel> models;

    /**
     * Sum of all model distances, cached by setLukuangs; onDraw divides each segment's distance by
     * it.
     */
    private int totalDistance;

    private final Rect markRect;

    private final PaintFlagsDrawFilter drawFilter;

    public NavLukuangView(Context context) {
        this(context, null);
    }

    public NavLukuangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        models = new ArrayList<>();
        markRect = new Rect();
        // Applied to the canvas in onDraw to turn on anti-aliasing and bitmap filtering for the
        // rect and the scaled mark bitmap.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and removal on detach keep this view in the skin manager's set only
        // while it is on screen.
        com.torlarex.libs.duduSkin.SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        com.torlarex.libs.duduSkin.SkinManager.getInstance().removeSkinnable(this);
    }

    // Centers the bar vertically and insets it horizontally by the same margin
    private void layoutBar() {
        // A usableWidth of 0 marks the geometry as stale; the same margin is used as left inset
        // and top edge, e.g. height 20 and lineHeight 2 give barLeft 9, barBottom 11 and
        // usableWidth = width - 18.
        if (usableWidth == 0) {
            barLeft = (viewHeight - lineHeight) / 2;
            barBottom = barLeft + lineHeight;
            usableWidth = viewWidth - barLeft * 2;
        }
    }



    @Override
    protected void onDraw(Canvas canvas) {

        if (models == null || barColors == null) {
            return;
        }

        layoutBar();

        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        canvas.setDrawFilter(drawFilter);


        int from = barLeft;
        int maxPos = barLeft + usableWidth;

        int totalDistance = 0;
        int forwardDistance = 0;

        int size = models.size();
        int i = 0;

        for (LukuangModel model : models) {
            int status = model.status;
            if (status < 0 || status > 4) {
                status = 5;
            }
            paint.setColor(barColors[status]);

            // Segment end in pixels, e.g. usableWidth 200, distance 50 and a cached total of 200
            // give 50 px past from; the float cast avoids integer division truncating to 0.
            int to = (int) ((usableWidth) * (model.getDistanceValue() * 1f / this.totalDistance)) + from;
            if (to > maxPos) {
                to = maxPos;
            }
            // The last segment is stretched to the bar end so the pixels lost to int truncation
            // leave no gap.
            if (i == size - 1) {
                to = maxPos;
            }


            canvas.drawRect(from, barLeft, to, barBottom, paint);

            i++;
            totalDistance += model.getDistanceValue();
            if (model.getStatusValue() == 10) {
                forwardDistance += model.getDistanceValue();
            }
            from = to;
        }

        //draw mark
        if (markBitmap != null && totalDistance > 0) {
            // Here totalDistance is the local sum rebuilt in this loop, not the cached field; e.g.
            // usableWidth 200, forward 50 and total 200 give left 50, and the rect is a
            // viewHeight-wide square whose top stays at 0.
            int markLeft = usableWidth * forwardDistance / totalDistance;
            markRect.left = markLeft;
            markRect.right = markLeft + viewHeight;
            markRect.bottom = viewHeight;
            canvas.drawBitmap(markBitmap, null, markRect, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Forces layoutBar to recompute the bar for the new size on the next draw.
        usableWidth = 0;
    }


    public void setLineHeight(int lineHeight) {
        String message = "setLineHeight:" + lineHeight;
        this.lineHeight = lineHeight;
        // Clearing usableWidth makes the next onDraw use the new height; no redraw is requested
        // here.
        usableWidth = 0;
    }


    public void setLukuangs(List<LukuangModel> lukuangs) {
        // A null list is ignored and the models already shown are kept.
        if (lukuangs == null) {
            return;
        }
        models.clear();
        totalDistance = 0;
        for (LukuangModel model : lukuangs) {
            totalDistance += model.getDistanceValue();
            models.add(model);
        }
        // Sorted ascending by number after totalling, so drawing order follows number, not list
        // order.
        Collections.sort(models, (o1, o2) -> o1.number - o2.number);
        invalidate();
    }


    public void setMark(int markId) {
        this.markId = markId;
        // The drawable must be a BitmapDrawable for the cast to hold; the mark shows on the next
        // redraw because nothing is invalidated here.
        markBitmap = ((BitmapDrawable) SkinManager.getInstance().getSkinDrawable(this.markId)).getBitmap();
    }


    @Override
    public void apply() {
        // Order matters: index 0 to 4 match statuses 0 to 4 and index 5 is used for every other
        // status.
        barColors = new int[]{
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_grey),
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_blue),
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_yellow),
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_orange),
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_red),
                SkinManager.getInstance().getSkinColor(R.color.blue_bg_black)
        };

        markBitmap = ((BitmapDrawable) SkinManager.getInstance().getSkinDrawable(markId)).getBitmap();
        invalidate();
    }
}
