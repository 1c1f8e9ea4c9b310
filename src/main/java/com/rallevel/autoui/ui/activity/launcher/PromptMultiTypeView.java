/*
 * Picks one of two prompt views when the frame is built and adds it as the only child. The choice
 * is made once, from PromptConfig.getStyle(): style 1 gives NblPromptView, and any other value
 * gives PromptView. ContextHelper.init runs first, before the config is read and before either
 * child is created. Changing the style later does not replace the child.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.config.PromptConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.NblPromptView;

public class PromptMultiTypeView extends FrameLayout {


    public PromptMultiTypeView(Context context) {
        this(context, null);
    }

    public PromptMultiTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PromptMultiTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ContextHelper.init(context);

        if (PromptConfig.getStyle() == 1) {
            // The chosen child fills this frame.
            addView(new NblPromptView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            addView(new PromptView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }
}
