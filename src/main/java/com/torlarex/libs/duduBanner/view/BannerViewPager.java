/*
 * ViewPager whose touch handling can be switched off through setScrollable. Both touch
 * interception and touch handling are refused when scrolling is disabled, or when the pager is at
 * item 0 and has no child views. In every other case the standard ViewPager behavior runs, so
 * swipes between pages work as usual.
 */
package com.torlarex.libs.duduBanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager控制滑动
 */
public class BannerViewPager extends ViewPager {
    /**
     * Defaults to true, so a new pager swipes normally until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }


    /**
     * 不可滑动或没有子页面时不处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
