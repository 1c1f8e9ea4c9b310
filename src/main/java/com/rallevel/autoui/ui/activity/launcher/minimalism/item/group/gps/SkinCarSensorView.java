/*
 * Image view that turns toward a requested angle one degree at a time. setDirection stores the
 * target and starts stepRotation, which keeps posting itself to the view's message queue until
 * currentRotation reaches the target.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.gps;

import android.content.Context;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin.view.SkinImageView;

public class SkinCarSensorView extends SkinImageView {

    private int currentRotation;
    /**
     * Held in whole degrees. Going from 0 to a target of 90 takes 90 steps of 10 ms, roughly 900
     * ms.
     */
    private int targetRotation;

    public SkinCarSensorView(Context context) {
        super(context);
    }

    /**
     * Moves one degree toward targetRotation per call and reschedules itself every 10 ms. Stepping
     * stops once currentRotation equals the target.
     */
    private void stepRotation() {
        if (currentRotation < targetRotation) {
            currentRotation = currentRotation + 1;
            setRotation(currentRotation);
            postDelayed(() -> stepRotation(), 10);
        }else if (currentRotation > targetRotation) {
            currentRotation = currentRotation - 1;
            setRotation(currentRotation);
            postDelayed(() -> stepRotation(), 10);
        }
    }

    /**
     * Can be called at any time, because each step compares against the latest stored target.
     */
    public void setDirection(int direction) {
        targetRotation = direction;
        stepRotation();
    }

    public SkinCarSensorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCarSensorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
