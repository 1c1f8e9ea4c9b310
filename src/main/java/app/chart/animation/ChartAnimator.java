/*
 * Holds the X and Y animation phase factors, each starting at 1, which callers read through the
 * two getters.
 */
package app.chart.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listenerY) {
    }

    public float getPhaseY() {
        return phaseY;
    }

    public float getPhaseX() {
        return phaseX;
    }
}
