/*
 * Frame layout that calls ContextHelper.init on its own context every time layout params are built
 * from XML attributes, which inflation does once per child, and then uses the normal FrameLayout
 * params.
 */
package com.rallevel.autoui.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.context.ContextHelper;

public class ActivityBaseFrameLayout extends FrameLayout {
    public ActivityBaseFrameLayout(Context context) {
        super(context);
    }

    public ActivityBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Prepares the context before layout params of inflated children are created
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        ContextHelper.init(getContext());
        return super.generateLayoutParams(attrs);
    }

    public ActivityBaseFrameLayout(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
