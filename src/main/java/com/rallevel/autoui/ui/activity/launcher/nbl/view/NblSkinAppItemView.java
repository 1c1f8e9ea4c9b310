/*
 * Launcher app item view that takes all its behaviour from BaseSkinAppItemView and supplies only
 * its own add-icon drawable. The two shorter constructors chain to the three-argument one, passing
 * null attributes and style 0.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ex.BaseSkinAppItemView;

public class NblSkinAppItemView extends BaseSkinAppItemView {

    public NblSkinAppItemView(Context context) {
        this(context, null);
    }

    public NblSkinAppItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NblSkinAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getAddIcon() {
        return R.drawable.nbl_ic_add;
    }
}
