/*
 * Wraps a ShuRootView as a launcher page: createPage inflates a binding that holds that view,
 * onShow and onHide forward to its onResume and onPause, and attachView adds extra views to the
 * content layout of the view's own binding. The imported ShuRootBinding comes from the binding
 * package and, under Java's import rules, shadows the same-named class in this package.
 */
package com.rallevel.autoui.ui.activity.launcher.shu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.ShuRootBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

public class ShuRootHolder extends LauncherPageFactory {

    private final ActivityBaseFrameLayout frame;
    public final RelativeLayout rootView;
    public final ShuRootView shuRoot;

    public ShuRootHolder(ShuRootBinding shuBinding) {
        frame = shuBinding.getRoot();
        rootView = shuBinding.shuRoot.getViewBinding().contentLayout;
        shuRoot = shuBinding.shuRoot;
    }

    public static ShuRootHolder createPage(LayoutInflater inflater) {
        return new ShuRootHolder(ShuRootBinding.inflate(inflater));
    }

    @Override
    public View getRoot() {
        return frame;
    }

    @Override
    public void onShow() {
        shuRoot.onResume();
    }

    @Override
    public void onHide() {
        shuRoot.onPause();
    }

    @Override
    public void attachView(View view, ViewGroup.LayoutParams params) {
        rootView.addView(view, params);
    }

}
