package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds a list; pulling down at its top asks for a header refresh (reload), pulling up at its end a
 * footer refresh (next page). One refresh runs at a time, until the owner reports it complete.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    private final int touchSlop;
    private boolean allowHeadRefresh = true;
    private boolean allowFootRefresh = true;
    private boolean refreshing;
    private float downY;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setAllowHeadRefresh(boolean allow) {
        allowHeadRefresh = allow;
    }

    public void setAllowFootRefresh(boolean allow) {
        allowFootRefresh = allow;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    public void onHeaderRefreshComplete() {
        refreshing = false;
    }

    public void onFooterRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            View content = getChildAt(0);
            if (dy > touchSlop && allowHeadRefresh && headerListener != null && !content.canScrollVertically(-1)) {
                refreshing = true;
                headerListener.onHeaderRefresh(this);
            } else if (dy < -touchSlop && allowFootRefresh && footerListener != null && !content.canScrollVertically(1)) {
                refreshing = true;
                footerListener.onFooterRefresh(this);
            }
        }
        return false;
    }
}
