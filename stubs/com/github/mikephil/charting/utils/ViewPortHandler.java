// Stand-in for MPAndroidChart's ViewPortHandler: keeps the zoom the callers ask for (the plain charts draw unzoomed).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix touchMatrix = new Matrix();
    private float minScaleX = 1f;

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        touchMatrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return touchMatrix;
    }

    public void setMinimumScaleX(float xScale) { minScaleX = Math.max(1f, xScale); }
    public float getMinScaleX() { return minScaleX; }
    public Matrix getMatrixTouch() { return touchMatrix; }
}
