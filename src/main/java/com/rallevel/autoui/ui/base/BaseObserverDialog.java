/*
 * Adds skin-change observation to BaseDialog. The dialog is in SkinRegistry's listener list only
 * while it is attached to a window, and refresh, empty here, is the hook subclasses override to
 * restyle their views.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public abstract class BaseObserverDialog<BV extends ViewBinding> extends BaseDialog<BV> implements Skinnable {

    public BaseObserverDialog(Activity activity) {
        super(activity);
    }
    public BaseObserverDialog(Activity activity, boolean fullScreen) {
        super(activity, fullScreen);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Added after the base attach work, so the binding and EventBus registration already exist
        // when skin callbacks can arrive.
        SkinRegistry.getInstance().addListener(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        SkinRegistry.getInstance().removeListener(this);
    }

    @Override
    public void refresh() {
    }
}
