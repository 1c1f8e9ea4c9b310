/*
 * Base item view that turns a clear horizontal or vertical drag into a switch request sent to an
 * NblScrollCallback. onInitViews calls the overridable setupGesture, which builds a
 * GestureDetector unless isGestureEnabled returns false, and onInterceptTouchEvent feeds every
 * touch to that detector.
 */
package com.rallevel.autoui.ui.nblAirCon.item;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblScrollCallback;
import com.rallevel.autoui.ui.base.BaseView;

import androidx.viewbinding.ViewBinding;

public abstract class NaBaseItemView<VB extends ViewBinding> extends BaseView<VB> {

    protected GestureDetector gestureDetector;
    protected NblScrollCallback scrollCallback;

    public NaBaseItemView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setupGesture();
    }

    protected void setupGesture() {
        if (isGestureEnabled()) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // Report the dominant scroll direction once it passes the threshold
                    if (Math.abs(distanceY) > 20 && Math.abs(distanceY) > Math.abs(distanceX)) {
                        // With no callback set, the scroll is not consumed and falls through to
                        // return false.
                        if (scrollCallback != null) {
                            scrollCallback.onScrollNeedSwitch(distanceY < 0);

                            String dis = "distanceY:" + distanceY;
                            return true;
                        }
                    } else if (Math.abs(distanceX) > 20 && Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (scrollCallback != null) {
                            scrollCallback.onScrollNeedSwitch(distanceX < 0);

                            String dis = "distanceX:" + distanceX;
                            return true;
                        }
                    }

                    return false;
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // Returning the detector's result lets a reported scroll take the touch stream away
            // from the child views.
            return gestureDetector.onTouchEvent(ev);
        }

        return false;
    }

    public void setNblScrollCallback(NblScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    protected boolean isGestureEnabled() {
        return true;
    }

    public void onReset() {
    }

}
