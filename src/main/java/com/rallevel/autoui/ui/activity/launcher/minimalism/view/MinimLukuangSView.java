/*
 * Draws a vertical stack of full-width colored bars, one per model, each as tall as its share of
 * the summed distances. setLukuangs keeps the models in descending number order, sums their
 * distances and remembers the first index with the largest distance. onDraw then stacks the bars
 * from the top and lets that largest bar absorb the pixels lost to integer division. Colors come
 * from the skin in apply, which is registered as a skin listener while the view is attached;
 * nothing is drawn until apply has run once.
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

public class MinimLukuangSView extends View implements Skinnable {

    private Paint paint;
    /**
     * Six skin colors indexed by model status, with index 5 (the last color) used for any status
     * outside 0 to 4.
     */
    private int[] colors;
    private List<MinimLukuangView.LukuangModel> lukuangs;
    /**
     * Sum of all distances; zero makes onDraw draw nothing, which also covers a list whose
     * distances are all zero.
     */
    private int total;
    /**
     * Index, in the sorted order, of the first model with the largest distance; it stays -1 until
     * a positive distance is seen.
     */
    private int maxIndex = -1;

    public MinimLukuangSView(Context context) {
        super(context);
        initState();
    }

    public MinimLukuangSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    private void initState() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lukuangs = new ArrayList<>();
    }

    @Override
    public void apply() {
        // Array order matters: position k is the color for status k.
        colors = new int[]{
                SkinManager.getInstance().getSkinColor(R.color.lukuang_0_3),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_3_5),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_5_10),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_10_20),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_20_40),
                SkinManager.getInstance().getSkinColor(R.color.lukuang_40_n)
        };
        invalidate();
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
        if (lukuangs == null || colors == null || total == 0) return;
        int barHeight = 0;
        int height = getHeight();
        int i = 0;
        for (MinimLukuangView.LukuangModel lukuangItem : lukuangs) {
            // 颜色矫正
            if (lukuangItem.getStatus() < 0 || lukuangItem.getStatus() > 4) {
                // The model itself is changed, so the status stays corrected for later draws and
                // the color lookup stays inside the six-entry array.
                lukuangItem.setStatus(5);
            }
            paint.setColor(colors[lukuangItem.getStatus()]);
            int itemHeight;
            // The largest bar is padded so the stack fills the view: with height 100 and three
            // distances of 1, each bar gets 33, the remaining bars plus those above sum to 99, so
            // this bar gets 1 extra pixel; a negative remainder is clamped to zero.
            if (i == maxIndex) {
                int paddingSize = 0;
                for (int j = i; j < lukuangs.size(); j++) {
                    paddingSize += (lukuangs.get(j).getDistance() * height / total);
                }
                paddingSize = height - (paddingSize + barHeight);
                if (paddingSize < 0) paddingSize = 0;
                itemHeight = (lukuangItem.getDistance() * height / total) + paddingSize;
            } else {
                itemHeight = lukuangItem.getDistance() * height / total;
            }
            canvas.drawRect(0, barHeight, getWidth(), barHeight + itemHeight, paint);
            barHeight += itemHeight;
            i++;
        }
    }

    public void setLukuangs(List<MinimLukuangView.LukuangModel> lukuangs) {
        if (lukuangs == null) return;
        this.lukuangs.clear();
        total = 0;
        int max = 0;
        // This sorts the caller's list in place, highest number first, and maxIndex is an index
        // into that sorted order.
        Collections.sort(lukuangs, (o1, o2) -> o2.getNumber() - o1.getNumber());
        int i = 0;
        for (MinimLukuangView.LukuangModel lukuangItem : lukuangs) {
            // Strict comparison keeps the first of several equal maxima.
            if (lukuangItem.getDistance() > max) {
                max = lukuangItem.getDistance();
                maxIndex = i;
            }
            total += lukuangItem.getDistance();
            this.lukuangs.add(lukuangItem);
            i++;
        }

        for (MinimLukuangView.LukuangModel v : lukuangs) {
            int value = v.getDistance();
        }

        invalidate();
    }

}
