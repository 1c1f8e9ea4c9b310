// Stand-in for MPAndroidChart's AxisBase: range, step, grid and label settings the charts read when drawing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter formatter;
    protected int gridColor = 0xFFA0A0A0, axisLineColor = 0xFFA0A0A0;
    protected float gridLineWidth = 1f, axisLineWidth = 1f;
    protected boolean drawLabels = true, drawGridLines = true, drawAxisLine = true;
    protected boolean granularityEnabled = false;
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected boolean customMin, customMax;
    public float mAxisMinimum, mAxisMaximum;
    protected float spaceMax;

    public void setValueFormatter(ValueFormatter f) { formatter = f; }
    public ValueFormatter getValueFormatter() {
        if (formatter == null) formatter = new ValueFormatter() { };
        return formatter;
    }
    public void setGridColor(int color) { gridColor = color; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public void setGridLineWidth(float w) { gridLineWidth = w; }
    public void setAxisLineWidth(float w) { axisLineWidth = w; }
    public void setDrawLabels(boolean b) { drawLabels = b; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }
    public void setGranularityEnabled(boolean b) { granularityEnabled = b; }
    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public void setSpaceMax(float space) { spaceMax = space; }
    public void setAxisMinimum(float min) { customMin = true; mAxisMinimum = min; }
    public void setAxisMaximum(float max) { customMax = true; mAxisMaximum = max; }
    public void resetAxisMinimum() { customMin = false; }

    /** Takes the data range unless a bound was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) mAxisMinimum = dataMin;
        if (!customMax) mAxisMaximum = dataMax + spaceMax;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** Label values from minimum to maximum, about labelCount of them, on the granularity. */
    public float[] labelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        float step = range / (labelCount - 1);
        if (granularityEnabled && step < granularity) step = granularity;
        int n = (int) (range / step) + 1;
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = mAxisMinimum + i * step;
        return v;
    }
}
