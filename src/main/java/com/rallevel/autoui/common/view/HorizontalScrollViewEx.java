package com.rallevel.autoui.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Reports scroll state through OnScrollListener: 0 idle, 1 finger drag, 2 fling.
 */
public class HorizontalScrollViewEx extends HorizontalScrollView {

    private OnScrollListener scrollListener;
    private boolean dragging = false;
    private int lastScrollX = 0;

    /**
     * Idle is detected by checking shortly after the latest scroll whether the position stopped
     * changing. Messages run on the looper of the creating thread.
     */
    private final Handler scrollHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // If the view scrolled since the message was queued, no idle is reported; that scroll
            // posts a fresh check.
            if (lastScrollX == getScrollX()) {
                // SCROLL_STATE_IDLE
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(HorizontalScrollViewEx.this, 0);
                }
            }
        }
    };

    public HorizontalScrollViewEx(Context context) {
        this(context, null);
    }

    public HorizontalScrollViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int newX, int y, int oldX, int oldY) {
        super.onScrollChanged(newX, y, oldX, oldY);
        // Without a listener no state is tracked, so nothing is stored and no idle check is
        // posted.
        if (scrollListener == null) {
            return;
        }

        // The drag flag, set from touch events, separates finger scrolling from fling.
        if (dragging) {
            if (newX != oldX) {
                // SCROLL_STATE_TOUCH_SCROLL
                scrollListener.onScrollStateChanged(this, 1);

            }
        } else {
            if (newX != oldX) {
                // SCROLL_STATE_FLING
                scrollListener.onScrollStateChanged(this, 2);
                // Each fling step records the position and restarts a timer spanning two frame
                // intervals, pushing idle back until scrolling stops.
                lastScrollX = newX;
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, flingIdleDelay(this));
            }
        }
        // Raw positions are reported on every scroll change, after any state callback.
        scrollListener.onScroll(newX, y, oldX, oldY);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                dragging = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                return super.onTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                // Release schedules an idle check. If a fling follows, its scroll changes re-post
                // the check; otherwise idle arrives after two frame intervals.
                lastScrollX = getScrollX();
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, flingIdleDelay(this));
                break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** Two frame intervals of the view's display, or 5 ms while it has none; ScrollViewEx uses it too. */
    static long flingIdleDelay(View view) {
        Display display = view.getDisplay();
        if (display == null || display.getRefreshRate() <= 0) {
            return 5;
        }
        return (long) Math.ceil(1000f / display.getRefreshRate()) * 2;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * 滚动状态变化时执行该方法
         *
         * @param scrollState 滚动状态：0 静止，1 手指拖动滚动，2 惯性滚动
         */
        void onScrollStateChanged(HorizontalScrollViewEx view, int scrollState);

        /**
         * 滚动时执行该方法
         *
         * @param x    当前水平滚动位置
         * @param y    当前垂直滚动位置
         * @param oldX 之前的水平滚动位置
         * @param oldY 之前的垂直滚动位置
         */
        void onScroll(int x, int y, int oldX, int oldY);
    }
}
