/*
 * Base for minimalism pip views. It adds an item visibility value and empty hooks that subclasses
 * override when they need them.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;

public abstract class BaseMinimPipView<BV extends ViewBinding> extends BasePipView<BV> {

    /**
     * Starts at 0 and changes only through setItemVisibility.
     */
    protected int itemVisibility = 0;

    public BaseMinimPipView(Context context) {
        super(context);
    }

    public BaseMinimPipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls onItemVisibilityChanged only when the value really changes, so setting the same value
     * again fires nothing.
     */
    public void setItemVisibility(int visibility) {
        if (this.itemVisibility != visibility) {
            this.itemVisibility = visibility;
            onItemVisibilityChanged();
        }
    }

    protected void onItemVisibilityChanged() {

    }

    /**
     * Returns null unless a subclass supplies its menu item view.
     */
    public PipMenuItemView getPipItemView() {
        return null;
    }

    /** Runs when the item drops this view for good; subclasses keep what they need for later. */
    public void release() {
    }
}
