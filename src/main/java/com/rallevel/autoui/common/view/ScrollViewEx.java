package com.rallevel.autoui.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Reports scroll state to the listener: 1 while a finger drags, 2 while the view still moves after
 * release, and 0 once a check two frame intervals later finds the position unchanged.
 */
public class ScrollViewEx extends ScrollView {
    private OnScrollListener scrollListener;
    private boolean touching = false;
    private int lastScrollY = 0;

    public ScrollViewEx(Context context) {
        this(context, null);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener == null) {
            return;
        }
        // onTouchEvent sets touching before the scroll it causes arrives here, so scrolls during a
        // drag report state 1.
        if (touching) {
            if (y != oldY) {
                // scrolling while touched
                scrollListener.onScrollStateChanged(this, 1);
            }
        } else {
            if (y != oldY) {
                // scrolling after release
                scrollListener.onScrollStateChanged(this, 2);
                // Every scroll after release saves the new position and restarts the check.
                // Only a check that finds no movement reports state 0.
                lastScrollY = y;
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, HorizontalScrollViewEx.flingIdleDelay(this));
            }
        }
        scrollListener.onScrolled(x, y, oldX, oldY);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touching = false;
                // Saves the position at release and schedules a check, so a release with no fling
                // still ends in state 0.
                lastScrollY = getScrollY();
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, HorizontalScrollViewEx.flingIdleDelay(this));
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public ScrollViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on the looper of the thread that builds the view. Message code 0 is the only one sent,
     * so removeMessages(0) cancels any pending check.
     */
    private final Handler scrollHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // scroll position unchanged since the last check: scrolling has stopped
            if (lastScrollY == getScrollY() && scrollListener != null) {
                scrollListener.onScrollStateChanged(ScrollViewEx.this, 0);
            }
        }
    };

    public interface OnScrollListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollStateChanged(final ScrollViewEx scrollView, final int scrollState);
    }
}
