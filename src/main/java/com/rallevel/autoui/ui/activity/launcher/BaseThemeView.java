package com.rallevel.autoui.ui.activity.launcher;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.Skinnable;

/**
 * Receives skin changes from SkinManager only while attached; apply() does nothing unless a
 * subclass overrides it. Hooks: onPrepare() once while the views are built, onStart() and
 * refresh() (which calls onRefresh()) on each attach.
 */
public abstract class BaseThemeView<BV extends ViewBinding> extends BaseView<BV> implements Skinnable {

    public BaseThemeView(Context context) {
        super(context);
    }

    public BaseThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LauncherActivity getActivity() {
        // Assumes the context is a LauncherActivity; any other host throws ClassCastException.
        return (LauncherActivity) getContext();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        onPrepare();
    }

    /** Runs once during construction, before onViewsInitialized. */
    protected void onPrepare() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
    }

    /** Runs on each attach (after the bus registration), then refresh(). */
    @Override
    protected void onAttached() {
        super.onAttached();
        onStart();
        refresh();
    }

    protected void onStart() {
    }

    public void refresh() {
        onRefresh();
    }

    protected void onRefresh() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    @Override
    public void apply() {

    }
}
