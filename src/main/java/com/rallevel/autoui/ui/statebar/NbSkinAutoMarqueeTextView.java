/*
 * Skinned text view that always reports itself as focused. TextView's marquee runs only while the
 * view is focused or selected, so it keeps scrolling whatever the real focus is.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin2.view.SkinTextView;

public class NbSkinAutoMarqueeTextView extends SkinTextView {
    public NbSkinAutoMarqueeTextView(Context context) {
        super(context);
        setFocusable(true);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Passes true whatever the real focus is, so losing focus never stops the marquee.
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

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    public NbSkinAutoMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    public NbSkinAutoMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
}
