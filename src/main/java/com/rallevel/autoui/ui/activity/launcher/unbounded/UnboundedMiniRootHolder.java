/*
 * Wraps an inflated mini-launcher binding as a launcher page. getRoot returns the outer frame, but
 * attachView adds views into the RelativeLayout root of the nested mini root view rather than into
 * that frame. Page visibility is forwarded: onShow resumes the mini root view and onHide pauses
 * it.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.UnboundedMiniBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

public class UnboundedMiniRootHolder extends LauncherPageFactory {

    private final ActivityBaseFrameLayout rootFrame;
    public final UnboundedMiniRootView miniRootView;
    public final RelativeLayout contentLayout;

    public UnboundedMiniRootHolder(UnboundedMiniBinding viewBinding) {
        this.rootFrame = viewBinding.getRoot();
        this.miniRootView = viewBinding.unboundedView;
        // Added views go here, inside the nested view's own binding root.
        this.contentLayout = miniRootView.getViewBinding().getRoot();
    }

    /**
     * Inflates the mini layout and wraps it in a new holder.
     */
    public static UnboundedMiniRootHolder createPage(LayoutInflater layoutInflater) {
        return new UnboundedMiniRootHolder(UnboundedMiniBinding.inflate(layoutInflater));
    }

    @Override
    public View getRoot() {
        return rootFrame;
    }

    @Override
    public void onHide() {
        miniRootView.onPause();
    }

    @Override
    public void onShow() {
        miniRootView.onResume();
    }

    @Override
    public void attachView(View view, ViewGroup.LayoutParams layoutParams) {
        contentLayout.addView(view, layoutParams);
    }
}
