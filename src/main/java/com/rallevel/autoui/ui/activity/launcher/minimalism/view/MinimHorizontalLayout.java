/*
 * Snaps a horizontal scroll view to one of two scroll offsets, 0 or itemInterval, when the finger
 * lifts. The expanded flag tracks which offset was last chosen, and the listener hears about each
 * switch. Every other touch action is handled by the normal scroll view behaviour.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

@Deprecated
public class MinimHorizontalLayout extends HorizontalScrollView {

    private boolean expanded = true;
    private int itemInterval;
    private LayoutStateListener stateListener;

    public MinimHorizontalLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_UP is consumed here and never passed to super. When expanded, scrolling past one
        // fifth of itemInterval snaps to itemInterval: with an interval of 300, scrollX 61
        // switches and 59 returns to 0.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int scrollX = getScrollX();

            if (expanded) {
                if (scrollX > itemInterval / 5) {
                    smoothScrollTo(itemInterval, 0);
                    expanded = false;

                    if (stateListener != null) {
                        // Passes true when moving to itemInterval, the state where expanded has
                        // just become false.
                        stateListener.onStateChanged(true);
                    }

                } else {
                    smoothScrollTo(0, 0);
                }
            } else {
                // Snaps back to 0 once the view has scrolled more than a fifth of the interval
                // away from itemInterval; otherwise it returns to itemInterval.
                if (itemInterval - scrollX > itemInterval / 5) {
                    smoothScrollTo(0, 0);
                    expanded = true;

                    if (stateListener != null) {
                        stateListener.onStateChanged(false);
                    }

                } else {
                    smoothScrollTo(itemInterval, 0);
                }
            }

            return true;
        }

        return super.onTouchEvent(ev);
    }


    public void setItemInterval(int itemInterval) {
    }

    public void setLoadIsRight(boolean rightSide) {
    }

    public void setStateListener(LayoutStateListener listener) {
        this.stateListener = listener;
    }

    public MinimHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }

    public interface LayoutStateListener {
        void onStateChanged(boolean isExpand);
    }

}
