/*
 * A skinned text view that always reports itself focused, so text set to marquee ellipsizing keeps
 * scrolling without real focus. Focus callbacks are forwarded to the parent with the focus flag
 * forced to true, and each constructor also makes the view focusable. All skin handling is
 * inherited from the parent text view.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class DnSkinAutoMarqueeTextView extends DnSkinTextView {
    @Override
    protected void onFocusChanged(
        boolean focused,
        int direction,
        Rect previouslyFocusedRect
    ) {
        super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(true);
    }


    @Override
    public boolean isFocused() {
        return true;
    }


    /**
     * Returning false for every direction tells callers the text cannot scroll sideways, whatever
     * its length.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }


    public DnSkinAutoMarqueeTextView(
        android.content.Context context,
        android.util.AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    public DnSkinAutoMarqueeTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public DnSkinAutoMarqueeTextView(Context context) {
        super(context);
        setFocusable(true);
    }
}
