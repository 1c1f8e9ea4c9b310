/*
 * Sizes each child to the largest rectangle of the stored aspect ratio that fits inside this
 * layout, recomputed when its own bounds change. Nothing is resized until both ratio values and
 * both view dimensions are positive.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AutoFulleFrameLayout extends FrameLayout {

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFulleFrameLayout(Context context) {
        super(context);
    }


    private void fitToAspectRatio() {
        if (ratioWidth <= 0 || ratioHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Compares the height the full width would need with the height available. Example:
            // 1000x500 at 16:9 needs 562, which is more than 500, so the child becomes 888x500;
            // integer division truncates both values.
            if (viewWidth * ratioHeight / ratioWidth > viewHeight) {
                lp.height = viewHeight;
                lp.width = viewHeight * ratioWidth / ratioHeight;
            } else {
                lp.height = viewWidth * ratioHeight / ratioWidth;
                lp.width = viewWidth;
            }
            child.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        String message = "onLayout:" + changed + ":  " + left + "  " + top + "  " + right + "  " + bottom;
        if (changed) {
            viewWidth = right - left;
            viewHeight = bottom - top;

            fitToAspectRatio();
        }
    }


}
