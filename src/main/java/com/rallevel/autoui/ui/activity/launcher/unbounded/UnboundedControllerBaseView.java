/*
 * Base for theme views that hold an UnboundedController. Once the views are initialized, a long
 * press on the binding root opens the context menu for this view. The listener is kept in a
 * protected field that subclasses can reach.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class UnboundedControllerBaseView<T extends ViewBinding> extends BaseThemeView<T> {

    protected final UnboundedController controller;
    protected View.OnLongClickListener longClickListener;

    public UnboundedControllerBaseView(Context context,
                                       UnboundedController controller) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Returning true consumes the long press.
        longClickListener = v -> {
            ContextMenuHelper.showContextMenu(this);
            return true;
        };
        getViewBinding().getRoot().setOnLongClickListener(longClickListener);
    }
}
