/*
 * Base for status bar layouts that keeps the expand callback for subclasses. setCollapsed and
 * setBgAlpha do nothing unless a subclass overrides them; StateBarRootView calls both on every
 * rebuild.
 */
package com.rallevel.autoui.ui.statebar;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.ui.base.BaseView;

public abstract class BaseStatebar<BV extends ViewBinding> extends BaseView<BV> {
    protected StateBarListener expandCallback;

    public BaseStatebar(Context context) {
        super(context);
    }

    public void setExpandCallback(StateBarListener expandCallback) {
        this.expandCallback = expandCallback;
    }

    public void setCollapsed(boolean collapsed) {
    }

    public void setBgAlpha(float alpha) {

    }
}
