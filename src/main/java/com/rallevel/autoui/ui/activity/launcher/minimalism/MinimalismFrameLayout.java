/*
 * A FrameLayout that reports its own bounds to a single optional listener after each layout pass
 * in which those bounds changed.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MinimalismFrameLayout extends FrameLayout {
    private LayoutListener layoutListener;

    public MinimalismFrameLayout(Context context) {
        super(context);
    }

    public MinimalismFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinimalismFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed before the listener runs, so the listener sees a finished layout.
        super.onLayout(changed, left, top, right, bottom);

        // A relayout with unchanged bounds passes changed as false, so a listener set after the
        // first layout hears nothing until the size or position changes.
        if (changed) {
            if (layoutListener != null) {
                layoutListener.onLayoutReady(left, top, right, bottom);
            }
        }
    }

    public interface LayoutListener {
        void onLayoutReady(int left, int top, int right, int bottom);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnLayout(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }


}
