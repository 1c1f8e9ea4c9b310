package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that tells its callback when a finger goes down on it and when the last one leaves.
 */
public class TouchCheckRecyclerView extends RecyclerView {

    public interface TouchCheckCallback {
        void onTouchChanged(boolean isTouched);

        /** A finger lifted where no item lies. */
        default void onBlankTouch() {
        }
    }

    private TouchCheckCallback checkTouchCallback;

    public TouchCheckRecyclerView(Context context) {
        super(context);
    }

    public TouchCheckRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckTouchCallback(TouchCheckCallback callback) {
        this.checkTouchCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (checkTouchCallback != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                checkTouchCallback.onTouchChanged(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                checkTouchCallback.onTouchChanged(false);
                if (action == MotionEvent.ACTION_UP && findChildViewUnder(ev.getX(), ev.getY()) == null) {
                    checkTouchCallback.onBlankTouch();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
