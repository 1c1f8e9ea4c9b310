/*
 * Passes every scroll position change on to one optional listener after ScrollView has handled it,
 * and keeps no scroll state of its own.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewEx2 extends ScrollView {
    private OnScrollChangedListener scrollListener;

    public ScrollViewEx2(Context context) {
        this(context, null);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(x, y, oldX, oldY);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks, because onScrollChanged
     * checks for null before each call.
     */
    public void setOnScrollChanged(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    public ScrollViewEx2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewEx2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScrollChangedListener {

        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
