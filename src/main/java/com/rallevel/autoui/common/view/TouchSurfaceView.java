/*
 * A SurfaceView built in code that forwards each touch event to an optional listener. It always
 * returns true, so it consumes every gesture, and View's own click handling never runs.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class TouchSurfaceView extends SurfaceView {

    private OnTouchEventListener touchListener;

    public TouchSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
        return true;
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        touchListener = listener;
    }

    public interface OnTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }
}
