/*
 * Draws a horizontal bar cut into colored segments, laid out left to right by ascending order,
 * each as wide as its share of the summed weights. setLukuangs replaces the segments and
 * totalWeight, and apply loads the six skin colors. onSizeChanged keeps the size that onDraw
 * divides, and the view is registered with SkinManager only while attached. Nothing is drawn until
 * apply has filled colors, and until setLukuangs is called one weight-1 segment with color index
 * -1 spans the whole bar.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.duduAmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavLukuangView extends View implements Skinnable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Segment> items = new ArrayList<>();
    private int width;
    private int height;
    private int totalWeight;
    private int[] colors;

    public FavLukuangView(Context context) {
        this(context, null);
    }

    public FavLukuangView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Segment s = new Segment();
        s.setColorIndex(-1).setOrder(1).setWeight(1);
        items.add(s);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinnable(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == items || null == colors) {
            return;
        }

        int beginLeft = 0;
        int j = 0;


        for (Segment s : items) {

            // out-of-range indexes fall back to the last (gray) color
            if (s.colorIndex < 0 || s.colorIndex > 4) {
                // The replacement is written back into the caller's Segment, so later draws
                // already see index 5.
                s.colorIndex = 5;
            }

            paint.setColor(colors[s.colorIndex]);

            // Widths are truncated to whole pixels, so the last segment is stretched to width
            // below to absorb the rounding; this also covers the default segment while totalWeight
            // is still 0. With width 300 and weights 1 and 2 the bounds are 0..100 and 100..300.
            int left = beginLeft + (int) (width * (1.0f * s.weight / totalWeight));
            if (j == items.size() - 1) {
                left = width;
            }

            canvas.drawRect(beginLeft, 0, left, height, paint);

            j++;

            beginLeft = left;


        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void apply() {
        // Segment.colorIndex selects from this array, and index 5 is the fallback that onDraw
        // uses.
        colors = new int[]{
                SkinManager.getInstance().getColor(2131100538),
                SkinManager.getInstance().getColor(2131100540),
                SkinManager.getInstance().getColor(2131100542),
                SkinManager.getInstance().getColor(2131100544),
                SkinManager.getInstance().getColor(2131100546),
                SkinManager.getInstance().getColor(2131100548),
        };
        invalidate();
    }

    public void setLukuangs(List<Segment> lukuangs) {

        // A null list leaves the current segments and totalWeight untouched.
        if (null == lukuangs) {
            return;
        }

        items.clear();
        totalWeight = 0;

        for (Segment lukuang : lukuangs) {
            totalWeight += lukuang.weight;
            items.add(lukuang);
        }

        // Sorts ascending by order after the weights are summed; Collections.sort is stable, so
        // segments with equal order keep their input order.
        Collections.sort(items, (o1, o2) -> o1.order - o2.order);

        invalidate();
    }

    /**
     * Mutable segment built with chained setters: colorIndex picks from colors, weight sets the
     * relative width and order sets the position.
     */
    public static class Segment {
        private int colorIndex;
        private int weight;
        private int order;

        public Segment setOrder(int order) {
            this.order = order;
            return this;
        }

        public Segment setColorIndex(int colorIndex) {
            this.colorIndex = colorIndex;
            return this;
        }

        public Segment setWeight(int weight) {
            this.weight = weight;
            return this;
        }

    }

}
