/*
 * Text view that always reports itself focused and turns every focus and window-focus callback
 * into "gained". The TextView marquee runs only on a focused or selected view, so it keeps
 * scrolling even when another view holds focus or the window loses it.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin.view.SkinTextView;

public class SkinAutoMarqueeTextView extends SkinTextView {

    public SkinAutoMarqueeTextView(Context context) {
        super(context);

        setFocusable(true);
    }

    public SkinAutoMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFocusable(true);
    }

    public SkinAutoMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusable(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Reports no horizontal scrolling in either direction, whatever direction is given.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(true);
    }

}
