/*
 * Paints one coloured rectangle per road segment passed to setLukuangs, each rectangle's length
 * being its share of the total distance scaled to the view width, with its colour picked by status
 * from a skin palette. setLukuangs sorts the segments by number, sums their distances and
 * remembers the longest. onDraw lays the rectangles end to end and gives the longest one the
 * pixels lost to integer division. apply() loads the palette, and the view listens to SkinManager
 * only while attached; nothing is drawn until the colours and a non-zero total both exist.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MinimLukuangView extends View implements Skinnable {

    private Paint paint;
    private List<LukuangModel> lukuangs;

    /**
     * Six skin colours indexed by segment status, with index 5 as the fallback for out-of-range
     * status; null until apply() has run.
     */
    private int[] colors;

    /**
     * Index, in sorted order, of the first segment with the largest distance; only updated for a
     * distance above zero.
     */
    private int maxIndex = -1;
    /**
     * Sum of all segment distances; zero stops onDraw early, which also keeps its divisions from
     * dividing by zero.
     */
    private int totalDistance;

    public MinimLukuangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MinimLukuangView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lukuangs = new ArrayList<>();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener in onDetachedFromWindow, so the view is registered only while
        // attached.
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lukuangs == null || colors == null || totalDistance == 0) return;
        int top = 0;
        int index = 0;
        for (LukuangModel lukuang : lukuangs) {
            // Status outside 0..4 is rewritten to 5 on the model itself, which selects the last
            // palette colour.
            if (lukuang.status < 0 || lukuang.status > 4) {
                lukuang.status = 5;
            }
            int color = colors[lukuang.status];
            paint.setColor(color);
            int itemHeight;
            // The longest segment absorbs the rounding remainder; every other segment is just
            // width * distance / total, truncated.
            if (index == maxIndex) {
                // 最长的一段补足剩余的空间
                int t = top;
                // Adds the truncated lengths of this and all later segments to the current offset.
                // Example: width 100 and distances 1, 1, 1 give 33 each, so t = 99, bottom = 1 and
                // this bar gets 34, bringing the total to exactly 100.
                for (int i = index; i < lukuangs.size(); i++) {
                    LukuangModel lm = lukuangs.get(i);
                    t += getWidth() * lm.distance / totalDistance;
                }
                int bottom = getWidth() - t;
                // Clamped at zero so the correction can only lengthen the bar, never shorten it.
                if (bottom < 0) bottom = 0;
                itemHeight = getWidth() * lukuang.distance / totalDistance + bottom;
            } else {
                itemHeight = getWidth() * lukuang.distance / totalDistance;
            }
            // The running offset is used as the left edge and offset plus length as the bottom
            // edge.
            canvas.drawRect(top, 0, getWidth(), itemHeight + top, paint);
            top += itemHeight;
            index++;
        }
    }

    public void setLukuangs(List<LukuangModel> lukuangs) {
        if (lukuangs == null) {
            return;
        }
        this.lukuangs.clear();
        totalDistance = 0;
        int maxDistance = 0;

        // Sorts the caller's list in place, ascending by number, before indexing, so maxIndex
        // refers to the sorted order.
        Collections.sort(lukuangs, (o1, o2) -> o1.number - o2.number);

        int index = 0;
        for (LukuangModel lu : lukuangs) {
            int d = lu.distance;
            // The strict comparison keeps the first of several equally long segments.
            if (d > maxDistance) {
                maxDistance = d;
                maxIndex = index;
            }
            totalDistance += d;
            this.lukuangs.add(lu);
            index++;
        }

        for (LukuangModel lk : lukuangs) {
            int d = lk.distance;
        }
        invalidate();
    }

    @Override
    public void apply() {

        // Rebuilt on every skin change; the order must match status values 0 to 5 as used in
        // onDraw. No invalidate here, so the new colours appear on the next redraw.
        colors = new int[]{
                SkinManager.getInstance().getSkinColor(R.color.lukuang_0_3),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_3_5),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_5_10),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_10_20),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_20_40),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_40_n)
        };
    }

    /**
     * Mutable segment record built with chained setters; the outer view reads and writes its
     * fields directly.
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

        public int getStatus() {
            return status;
        }

        public int getNumber() {
            return number;
        }

        public int getDistance() {
            return distance;
        }

        public LukuangModel setNumber(int number) {
            this.number = number;
            return this;
        }

        public LukuangModel setStatus(int status) {
            this.status = status;
            return this;
        }

        public LukuangModel setDistance(int distance) {
            this.distance = distance;
            return this;
        }
    }

}
