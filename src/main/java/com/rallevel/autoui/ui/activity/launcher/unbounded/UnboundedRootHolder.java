/*
 * Wraps an inflated unbounded-launcher binding as a launcher page. getRoot returns the outer
 * frame, while attachView adds views into the RelativeLayout root of the nested UnboundedRootView.
 * onShow resumes that view and onHide pauses it.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.LauncherUnboundedBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

public class UnboundedRootHolder extends LauncherPageFactory {

    private final ActivityBaseFrameLayout rootFrame;
    public final UnboundedRootView rootView;
    public final RelativeLayout contentLayout;

    public UnboundedRootHolder(LauncherUnboundedBinding viewBinding) {
        this.rootFrame = viewBinding.getRoot();
        this.rootView = viewBinding.unboundedView;
        // Added views go here, inside the nested view's own binding root.
        this.contentLayout = rootView.getViewBinding().getRoot();
    }

    /**
     * Inflates the launcher layout and wraps it in a new holder.
     */
    public static UnboundedRootHolder createPage(LayoutInflater layoutInflater) {
        return new UnboundedRootHolder(LauncherUnboundedBinding.inflate(layoutInflater));
    }

    @Override
    public View getRoot() {
        return rootFrame;
    }

    @Override
    public void onHide() {
        rootView.onPause();
    }

    @Override
    public void onShow() {
        rootView.onResume();
    }

    @Override
    public void attachView(View view, ViewGroup.LayoutParams layoutParams) {
        contentLayout.addView(view, layoutParams);
    }
}
