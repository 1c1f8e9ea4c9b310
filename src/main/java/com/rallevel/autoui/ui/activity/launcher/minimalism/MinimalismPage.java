/*
 * Wraps the inflated minimalism layout as a launcher page: views attached through the page go into
 * the host's root relative layout, and page show and hide are forwarded to the host as resume and
 * pause.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.MinimalismBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.base.BaseView;

public class MinimalismPage extends LauncherPageFactory {

    private final ActivityBaseFrameLayout rootView;
    public final PipController host;
    public final RelativeLayout contentLayout;

    public MinimalismPage(MinimalismBinding binding) {
        rootView = binding.getRoot();
        host = binding.minimalismView;
        // The host must be both a PipController and a BaseView whose binding is a PipBinding, or
        // these casts throw ClassCastException.
        contentLayout = ((PipBinding) ((BaseView) host).getViewBinding()).rootRelativeLayout;
    }

    public static MinimalismPage createPage(LayoutInflater inflater) {
        return new MinimalismPage(MinimalismBinding.inflate(inflater));
    }

    @Override
    public void attachView(View v, ViewGroup.LayoutParams params){
        contentLayout.addView(v, params);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @Override
    public void onShow() {
        host.onResume();
    }

    @Override
    public void onHide() {
        host.onPause();
    }
}
