// Stand-in for MPAndroidChart's LineDataSet: line width, circles and drawing mode.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f, circleRadius = 8f;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float w) { lineWidth = w; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float r) { circleRadius = r; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int c) { circleColor = c; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean b) { drawCircles = b; }
}
