/*
 * Shrinks every child through its scale properties while enlarging its layout size by the
 * reciprocal, so the content draws smaller but still covers about the same area as this frame.
 * Sizing runs whenever this frame's bounds change and whenever setScale is called; until the first
 * layout, applyScale does nothing.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**按比例缩放子view, 并按倒数放大其尺寸以铺满本布局 **/
public class ScaleFrameLayout extends FrameLayout {


    /**
     * Kept as a pair: inverseScale is always 1 / scale, and setScale updates both.
     */
    private float scale = 0.8f;
    private float inverseScale = 1.25f;
    private int layoutWidth = 0;
    private int layoutHeight = 0;


    public ScaleFrameLayout(Context context) {
        super(context);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyScale() {
        if (layoutWidth <= 0 || layoutHeight <= 0) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child == null) {
                continue;
            }

            child.setScaleX(scale);
            child.setScaleY(scale);

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

            // Example: a 1000 by 600 frame at scale 0.8 gives children 1252 by 752, which draw at
            // about 1001 by 601. The added 2 px keeps the drawn size from ending up smaller than
            // the frame after the int cast, for example 1000 / 0.7 = 1428.57 would otherwise
            // truncate to 1428 and draw at 999.6.
            layoutParams.height = (int) (layoutHeight * inverseScale + 2);
            layoutParams.width = (int) (layoutWidth * inverseScale + 2);

            // Schedules the layout pass that applies the new params.
            child.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            layoutWidth = right - left;
            layoutHeight = bottom - top;

            // Repeated layouts with unchanged bounds skip this, so the child sizes are not
            // recalculated.
            applyScale();
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
        // A scale of 0 makes the reciprocal infinite, and the int cast in applyScale then yields
        // Integer.MAX_VALUE.
        this.inverseScale = 1 / scale;
        applyScale();
    }
}
