// Stand-in for MPAndroidChart's BarLineChartBase: two y axes, grid and labels around the data
// area; the drag/scale switches are kept (the plain charts do not zoom).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected boolean dragXEnabled = true, scaleXEnabled = true, scaleYEnabled = true, highlightPerDrag = true;
    protected float visibleXMin, visibleXMax;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDragEnabled(boolean b) { dragXEnabled = b; }
    public void setDragXEnabled(boolean b) { dragXEnabled = b; }
    public void setScaleEnabled(boolean b) { scaleXEnabled = b; scaleYEnabled = b; }
    public void setScaleXEnabled(boolean b) { scaleXEnabled = b; }
    public void setScaleYEnabled(boolean b) { scaleYEnabled = b; }
    public void setHighlightPerDragEnabled(boolean b) { highlightPerDrag = b; }
    public void setVisibleXRange(float minXRange, float maxXRange) { visibleXMin = minXRange; visibleXMax = maxXRange; }

    protected float py(float y) {
        float span = axisLeft.mAxisMaximum - axisLeft.mAxisMinimum;
        return bottom() - (y - axisLeft.mAxisMinimum) / span * (bottom() - top());
    }

    /** Fixes the axis ranges, draws grid and labels, then the data. */
    @Override
    protected void drawChart(Canvas canvas) {
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        axisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            for (float v : axisLeft.labelValues()) drawTick(canvas, axisLeft, v, false);
        }
        if (xAxis.isEnabled()) {
            for (float v : xAxis.labelValues()) drawTick(canvas, xAxis, v, true);
        }
        drawData(canvas);
    }

    private void drawTick(Canvas canvas, AxisBase axis, float v, boolean vertical) {
        float p = vertical ? px(v) : py(v);
        paint.setStrokeWidth(1f);
        paint.setColor(axisLeft == axis || xAxis == axis ? 0xFFA0A0A0 : 0);
        if (axis == xAxis) {
            canvas.drawLine(p, top(), p, bottom(), paint);
        } else {
            canvas.drawLine(left(), p, right(), p, paint);
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * 2f);
        paint.setTextAlign(vertical ? Paint.Align.CENTER : Paint.Align.RIGHT);
        String label = axis.getValueFormatter().getAxisLabel(v, axis);
        if (vertical) canvas.drawText(label, p, bottom() + paint.getTextSize() + 4f, paint);
        else canvas.drawText(label, left() - 6f, p + paint.getTextSize() / 3f, paint);
    }

    protected float xPadding() { return 0f; }

    protected abstract void drawData(Canvas canvas);

    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || mData.getEntryCount() > maxVisibleCount) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        String text = set.getValueFormatter() == null ? String.valueOf(e.getY())
                : set.getValueFormatter().getFormattedValue(e.getY());
        canvas.drawText(text, x, y - 8f, paint);
    }
}
