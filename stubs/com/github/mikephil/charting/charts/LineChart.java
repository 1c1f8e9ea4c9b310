// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline with optional circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            Entry prev = null;
            for (Entry e : set.getValues()) {
                if (e == null) continue;
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth());
                if (prev != null) canvas.drawLine(px(prev.getX()), py(prev.getY()), px(e.getX()), py(e.getY()), paint);
                prev = e;
            }
            for (Entry e : set.getValues()) {
                if (e == null) continue;
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), paint);
                }
                drawValue(canvas, set, e, px(e.getX()), py(e.getY()));
            }
        }
    }
}
