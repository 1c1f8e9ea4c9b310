package com.rallevel.autoui.ui.statebar;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.registry.Skinnable;
import com.rallevel.autoui.ui.base.BaseView;

/**
 * Listens to skin changes only while attached, so a detached item gets no skin callbacks.
 */
public abstract class BaseStateBarItemView<BV extends ViewBinding> extends BaseView<BV> implements Skinnable {

    public BaseStateBarItemView(Context context) {
        super(context);
    }

    /**
     * Width this item needs, in dp.
     */
    public abstract int getWidthDp();

    @Override
    public void refresh() {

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
