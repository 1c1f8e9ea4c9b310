/*
 * Detects single taps on a RecyclerView that land on no child, such as empty space between or
 * after items. A GestureDetector sees every touch event passed through this item touch listener.
 * On tap-up it looks for a child under the point, and when none is found it calls the overridable
 * onSingleTap hook.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TapDetector implements RecyclerView.OnItemTouchListener {

    private final GestureDetector detector;

    public TapDetector(Context context, RecyclerView recyclerView) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a child returns false, so the item keeps its normal handling.
                View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view == null) {
                    onSingleTap();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Called when a tap lands on no child of the list.
     */
    protected void onSingleTap() {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector's result becomes the intercept decision: when it reports an event handled,
        // such as a tap-up on empty space, the list takes the gesture from its children.
        return detector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
