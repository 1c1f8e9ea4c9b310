// Stand-in for MPAndroidChart's BarEntry: a bar value, or stacked values whose sum is the y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;
    private float negativeSum, positiveSum;

    public BarEntry(float x, float y) { super(x, y); }

    public BarEntry(float x, float[] vals) {
        super(x, 0f);
        yVals = vals;
        float sum = 0f;
        for (float v : vals) {
            if (v < 0) negativeSum -= v; else positiveSum += v;
            sum += v;
        }
        setY(sum);
    }

    public float[] getYVals() { return yVals; }
    public float getNegativeSum() { return negativeSum; }
    public float getPositiveSum() { return positiveSum; }
}
