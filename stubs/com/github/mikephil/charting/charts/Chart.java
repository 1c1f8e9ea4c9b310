// Stand-in for MPAndroidChart's Chart (library not served): a View holding ChartData, its
// description/legend/x axis, the no-data text, and a tap that selects the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;
    private boolean touchEnabled = true;
    protected int maxVisibleCount = 100;
    protected float extraBottomOffset;
    private OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() { return mData; }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }
    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    /** Maps a data x to a pixel x of the content area, and back. */
    protected float left() { return getPaddingLeft() + 60f; }
    protected float right() { return getWidth() - getPaddingRight() - 20f; }
    protected float top() { return getPaddingTop() + 20f; }
    protected float bottom() { return getHeight() - getPaddingBottom() - 40f - extraBottomOffset; }

    protected float px(float x) {
        float span = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        return left() + (x - xAxis.mAxisMinimum) / span * (right() - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(30f);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        paint.setTextAlign(Paint.Align.LEFT);
        if (legend.isEnabled()) {
            float x = left();
            for (DataSet<? extends Entry> s : mData.getDataSets()) {
                if (s.getLabel() == null || s.getLabel().isEmpty()) continue;
                paint.setColor(s.getColor());
                paint.setTextSize(legend.getTextSize() * 2f);
                canvas.drawRect(x, getHeight() - 18f, x + 12f, getHeight() - 6f, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(s.getLabel(), x + 18f, getHeight() - 6f, paint);
                x += 36f + paint.measureText(s.getLabel());
            }
        }
        String desc = description.getText();
        if (description.isEnabled() && desc != null && !desc.isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(desc, right(), bottom() - 4f, paint);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) select(event.getX());
        return true;
    }

    /** Selects the entry whose x lies nearest to the tapped pixel, or clears the selection. */
    private void select(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDist = 40f;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            DataSet<? extends Entry> s = mData.getDataSets().get(i);
            if (!s.isHighlightEnabled()) continue;
            for (Entry e : s.getValues()) {
                if (e == null) continue;
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDist) { best = e; bestSet = i; bestDist = d; }
            }
        }
        highlighted = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        if (selectionListener != null) {
            if (best == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(best, highlighted);
        }
        invalidate();
    }
}
