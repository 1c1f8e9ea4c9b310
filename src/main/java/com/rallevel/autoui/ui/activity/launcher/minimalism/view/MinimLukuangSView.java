package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.manage.skin.AdasSettingsManager;
import com.torlarex.libs.duduSkin.Skinnable;
import com.torlarex.libs.duduSkin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws the items top to bottom as full-width bars, each as tall as its share of the total value.
 */
public class MinimLukuangSView extends View implements Skinnable {

    private Paint paint;
    private int[] colors;
    private List<MinimLukuangView.LukuangItem> lukuangs;
    private int total;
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
        colors = new int[]{
                AdasSettingsManager.getInstance().getColor(2131100928),
                AdasSettingsManager.getInstance().getColor(2131100930),
                AdasSettingsManager.getInstance().getColor(2131100932),
                AdasSettingsManager.getInstance().getColor(2131100934),
                AdasSettingsManager.getInstance().getColor(2131100936),
                AdasSettingsManager.getInstance().getColor(2131100938)
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The skin listener is held only while the view is attached.
        SkinManager.getInstance().addSkinnable(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinnable(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until refreshColors has filled the palette.
        if (lukuangs == null || colors == null) return;
        int barHeight = 0;
        int height = getHeight();
        int i = 0;
        for (MinimLukuangView.LukuangItem lukuangItem : lukuangs) {
            // 颜色矫正
            if (lukuangItem.colorIndex < 0 || lukuangItem.colorIndex > 4) {
                lukuangItem.colorIndex = 5;
            }
            paint.setColor(colors[lukuangItem.colorIndex]);
            int itemHeight;
            // The largest item absorbs the pixels lost to integer division so the bars fill the
            // whole height. With height 100 and values 1, 1, 1, each bar gets 33 and the largest
            // gets 34 (the first one wins a tie).
            if (i == maxIndex) {
                int paddingSize = 0;
                for (int j = i; j < lukuangs.size(); j++) {
                    paddingSize += (lukuangs.get(j).value * height / total);
                }
                paddingSize = height - (paddingSize + barHeight);
                if (paddingSize < 0) paddingSize = 0;
                itemHeight = (lukuangItem.value * height / total) + paddingSize;
            } else {
                itemHeight = lukuangItem.value * height / total;
            }
            canvas.drawRect(0, barHeight, getWidth(), barHeight + itemHeight, paint);
            barHeight += itemHeight;
            i++;
        }
    }

    public void setLukuangs(List<MinimLukuangView.LukuangItem> lukuangs) {
        if (lukuangs == null) return;
        this.lukuangs.clear();
        total = 0;
        int max = 0;
        // This sorts the caller's list in place, highest sortKey first, and maxIndex is an index
        // into that sorted order.
        Collections.sort(lukuangs, (o1, o2) -> o2.sortKey - o1.sortKey);
        int i = 0;
        for (MinimLukuangView.LukuangItem lukuangItem : lukuangs) {
            if (lukuangItem.value > max) {
                max = lukuangItem.value;
                maxIndex = i;
            }
            total += lukuangItem.value;
            this.lukuangs.add(lukuangItem);
            i++;
        }

        for (MinimLukuangView.LukuangItem v : lukuangs) {
            int value = v.value;
        }

        invalidate();
    }

}
