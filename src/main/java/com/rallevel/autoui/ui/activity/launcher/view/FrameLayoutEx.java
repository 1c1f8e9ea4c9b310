/*
 * A FrameLayout that reports its new bounds to one listener after every layout pass in which its
 * position or size changed.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrameLayoutEx extends FrameLayout {

    public FrameLayoutEx(Context context) {
        super(context);
    }

    public FrameLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Holds a single listener: setting a new one replaces the old one, and null stops reporting.
     */
    private OnLayoutListener layoutListener;


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Passes that keep the same bounds are not reported. The values come after the superclass
        // has laid out the children and are in the parent's coordinates.
        if (changed) {
            if (layoutListener != null) {
                layoutListener.onLayoutChanged(left, top, right, bottom);
            }
        }
    }

    public void setOnLayoutListener(OnLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public interface OnLayoutListener {
        void onLayoutChanged(int left, int top, int right, int bottom);
    }
}
