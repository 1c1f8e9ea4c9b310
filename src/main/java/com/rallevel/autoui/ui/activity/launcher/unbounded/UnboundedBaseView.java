/*
 * Base for theme views placed in the unbounded launcher root. It keeps the UnboundedRootView it
 * was built for, and once its views are initialized a long press on the binding root opens the
 * context menu for this view. The listener is also kept in a protected field that subclasses can
 * reach.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class UnboundedBaseView<T extends ViewBinding> extends BaseThemeView<T> {

    protected final UnboundedRootView rootView;
    protected View.OnLongClickListener longClickListener;

    public UnboundedBaseView(Context context,
                             UnboundedRootView rootView) {
        super(context);
        this.rootView = rootView;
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
