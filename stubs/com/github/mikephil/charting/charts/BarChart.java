// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected float xPadding() { return mData.getBarWidth() / 2f; }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                if (e == null) continue;
                paint.setColor(set.getColor());
                float top = py(Math.max(0f, e.getY())), bottom = py(Math.min(0f, e.getY()));
                canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, paint);
                drawValue(canvas, set, e, px(e.getX()), top);
            }
        }
    }
}
