/*
 * Notifies one listener of its parent-relative bounds on the first layout after a listener is
 * present, and after that only on layouts where the bounds changed.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout {


    public MyFrameLayout(Context context) {
        super(context);
    }


    private OnLayoutListener layoutListener;
    private boolean pendingNotify = true;


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        if (pendingNotify || changed) {
            if (layoutListener != null) {
                // The flag is cleared only when a listener exists, so if none was set at the first
                // layout, the next layout after one is set still notifies.
                pendingNotify = false;
                layoutListener.onLayout2(left, top, right, bottom);
            }
        }
    }

    public interface OnLayoutListener {
        void onLayout2(int l, int t, int r, int b);
    }


    public void setOnLayoutListener(OnLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }


}
