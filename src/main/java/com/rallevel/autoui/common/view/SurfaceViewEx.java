/*
 * A SurfaceView that hands every touch event to one optional listener and always claims the event.
 * The four constructors only pass through to SurfaceView.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class SurfaceViewEx extends SurfaceView {

    private OnTouchEventListener touchListener;

    public SurfaceViewEx(Context context) {
        super(context);
    }

    public SurfaceViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SurfaceViewEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
        return true;
    }

    public void setOnTouchListenerEx(OnTouchEventListener listener) {
        touchListener = listener;
    }

    public interface OnTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }
}
