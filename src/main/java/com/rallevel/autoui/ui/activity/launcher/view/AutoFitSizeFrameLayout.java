/*
 * Sizes each child to cover this frame while keeping a design aspect ratio. When a layout pass
 * changes this frame's bounds, the frame records its own size and resizes every child so that one
 * side matches the frame and the other side equals or overflows it.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**按设计宽高比缩放子view, 使其铺满本布局 **/
public class AutoFitSizeFrameLayout extends FrameLayout {


    /**
     * The last laid-out size of this frame; together with the design size it decides child sizes,
     * and a zero in any of the four disables resizing.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int designWidth = 0;
    private int designHeight = 0;


    public AutoFitSizeFrameLayout(Context context) {
        super(context);
    }

    private void updateChildrenSize() {
        // Besides waiting for real sizes, this guard keeps the divisions below from dividing by
        // zero.
        if (designWidth <= 0 || designHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

            // Height a child would need at full frame width. Example: a 1000 by 500 frame with a
            // 16:9 design gives 562, which is more than 500, so the child becomes 1000 by 562. A
            // 1000 by 600 frame fits 562, so the child becomes 1066 by 600 instead. Integer
            // division truncates.
            int nchild = viewWidth * designHeight / designWidth;

            if (nchild > viewHeight) {
                layoutParams.height = nchild;
                layoutParams.width = viewWidth;
            } else {
                layoutParams.height = viewHeight;
                layoutParams.width = viewHeight * designWidth / designHeight;
            }

            // The new params only take effect on the next layout pass, which this schedules; that
            // pass reports changed as false if the frame keeps its bounds, so the sizing is not
            // repeated.
            child.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        String logEx = "onLayout:" + changed + ":  " + left + "  " + top + "  " + right + "  " + bottom;


        if (changed) {
            viewWidth = right - left;
            viewHeight = bottom - top;

            updateChildrenSize();
        }
    }

}
