/*
 * Base for status bar items. The base view's init hook forwards to initView and its post-init hook
 * forwards to refreshView, so subclasses override those two empty methods. Each item listens for
 * skin changes through SkinRegistry only between attach and detach.
 */
package com.rallevel.autoui.ui.statebar;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.base.BaseView;

public abstract class BaseStateBarItemView<BV extends ViewBinding> extends BaseView<BV> implements Skinnable {

    public BaseStateBarItemView(Context context) {
        super(context);
    }

    /**
     * Width each item reports for its slot in the bar.
     */
    public abstract int getWidthDp();

    @Override
    public void refresh() {

    }

    @Override
    protected void onInitViews() {
        initView();
    }

    @Override
    protected void onViewsInitialized() {
        refreshView();
    }

    /**
     * Sets the item's listeners once its binding is there.
     */
    protected void initView() {
    }

    /**
     * Shows the current state once the item is built.
     */
    protected void refreshView() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }
}
