package com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

/**
 * Base for the minimalism nav card's views. NavItem forwards its lifecycle, expand and swap
 * calls here; each hook does nothing unless a subclass overrides it.
 */
public abstract class BaseNavView<BV extends ViewBinding> extends BaseThemeView<BV> {

    protected boolean expanded;

    public BaseNavView(Context context) {
        super(context);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void prepareSwap() {
    }

    public void finishSwap() {
    }
}
