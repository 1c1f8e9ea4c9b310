/*
 * Gives every child the frame's full height and a width derived from a design aspect ratio. The
 * inputs arrive from two sides: onLayout records the frame's size when its bounds change, and
 * setDesignSize stores the ratio. Both then call updateChildrenWidth, which does nothing until all
 * four values are positive, so the two calls may come in either order.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**子view高度跟随本布局, 宽度按设计宽高比计算 **/
public class AutoFitWidthFrameLayout extends FrameLayout {


    private int viewWidth = 0;
    private int viewHeight = 0;
    private int designWidth = 0;
    private int designHeight = 0;


    public AutoFitWidthFrameLayout(Context context) {
        super(context);
    }

    /**
     * Calling this before the first layout only stores the ratio; the children are sized once
     * onLayout sees a bounds change.
     */
    public void setDesignSize(int w, int h) {

        this.designWidth = w;
        this.designHeight = h;

        updateChildrenWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        String logEx = "onLayout:" + changed + ":  " + left + "  " + top + "  " + right + "  " + bottom;


        if (changed) {
            viewWidth = right - left;
            viewHeight = bottom - top;

            updateChildrenWidth();
        }
    }

    private void updateChildrenWidth() {
        // Also keeps the width calculation below from dividing by a zero design height.
        if (designWidth <= 0 || designHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

            layoutParams.height = viewHeight;
            // Example: a frame height of 300 with a 16 by 9 design gives 300 * 16 / 9 = 533 after
            // integer truncation. The result is not capped by the frame's own width.
            layoutParams.width = viewHeight * designWidth / designHeight;

            // Schedules the pass that applies the changed params.
            child.requestLayout();
        }
    }

    public AutoFitWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
