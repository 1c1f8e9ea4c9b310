package com.rallevel.autoui.ui.statebar;

import a.i.a_2;

import android.content.Context;

import com.rallevel.autoui.ui.base.BaseView;

/**
 * setCollapsed and setBgAlpha do nothing by default, so each layout overrides only what it
 * supports.
 */
public abstract class BaseStatebar<BV extends a_2> extends BaseView<BV> {
    /**
     * Stays null until setExpandCallback is called.
     */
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
