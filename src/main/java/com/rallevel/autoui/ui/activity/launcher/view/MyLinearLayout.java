/*
 * A LinearLayout with the same layout callback as MyFrameLayout, through its own listener
 * interface: it fires once, then only on changed bounds.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {


    public MyLinearLayout(Context context) {
        super(context);
    }


    private OnLayoutListener layoutListener;
    private boolean pendingNotify = true;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // pendingNotify stays true until a listener receives a call, so a listener set late still
        // gets one call even when the bounds are unchanged.
        if (pendingNotify || changed) {
            if (layoutListener != null) {
                pendingNotify = false;
                layoutListener.onLayout3(left, top, right, bottom);
            }
        }
    }

    public interface OnLayoutListener {
        void onLayout3(int l, int t, int r, int b);
    }

    public void setOnLayoutListener(OnLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    /**
     * The constructors that take attributes let the layout be inflated from XML.
     */
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
