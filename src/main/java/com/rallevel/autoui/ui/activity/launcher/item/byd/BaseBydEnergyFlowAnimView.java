/*
 * Base for energy flow animation views that keeps the current flow state and rebuilds the
 * animations through the subclass's initViews.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class BaseBydEnergyFlowAnimView<BV extends ViewBinding> extends BaseThemeView<BV> {

    protected int flowState;


    public BaseBydEnergyFlowAnimView(Context context) {
        super(context);
    }

    /**
     * initViews runs only on a new state or when refresh is true; the state starts at 0.
     */
    public void setFlowState(int flowState, boolean refresh) {
        if (flowState != this.flowState || refresh) {
            this.flowState = flowState;
            initViews();
        }
    }

    abstract protected void initViews();
}
