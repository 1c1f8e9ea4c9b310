/*
 * Base for views that receive skin changes. Each one registers with SkinRegistry when attached to
 * a window and removes itself when detached, so the registry holds it only while it is on screen.
 * refresh is an empty default for subclasses to override.
 */
package com.rallevel.autoui.ui.activity.launcher;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.ui.base.BaseView;

public abstract class BaseDnSkinView<BV extends ViewBinding> extends BaseView<BV> implements Skinnable {

    public BaseDnSkinView(Context context) {
        super(context);
    }

    /**
     * Casts the context, so the view must be created with a LauncherActivity context or this
     * throws ClassCastException.
     */
    protected LauncherActivity getActivity() {
        return (LauncherActivity) getContext();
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

    @Override
    public void refresh() {
    }
}
