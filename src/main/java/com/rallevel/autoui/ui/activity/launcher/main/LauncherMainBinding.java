/*
 * Page wrapper that inflates MainViewBinding and exposes its root layout, main view, background
 * image and the layout's mini container to the launcher page code. Views handed to attachView land
 * in that container, and the show, hide and restore callbacks are forwarded to the main view.
 */
package com.rallevel.autoui.ui.activity.launcher.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.MainViewBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class LauncherMainBinding extends LauncherPageFactory {

    private final ActivityBaseFrameLayout rootLayout;
    public final MainRootView rootView;
    public final RelativeLayout container;
    public final SkinImageView backgroundImage;

    public LauncherMainBinding(MainViewBinding binding) {
        this.rootLayout = binding.getRoot();
        rootView = binding.mainView;

        // The container comes from the layout binding the main view holds, which is one of the
        // layout variants chosen at inflate time.
        LauncherMainLayoutBinding launcherMainLayoutBinding = rootView.getViewBinding();
        container = launcherMainLayoutBinding.miniContainer;
        backgroundImage = binding.backgroundImage;
    }

    @Override
    public void attachView(View view,ViewGroup.LayoutParams params) {
        container.addView(view, params);
    }

    @Override
    public void onHide() {
        // Hiding the page pauses the main view and showing it resumes it.
        rootView.onPause();
    }

    @Override
    public void onShow() {
        rootView.onResume();
    }

    public static LauncherMainBinding createPage(LayoutInflater layoutInflater) {
        return new LauncherMainBinding(MainViewBinding.inflate(layoutInflater));
    }

    @Override
    public ActivityBaseFrameLayout getRoot() {
        return rootLayout;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // The bundle given for restore is handed to the main view's saveState.
        rootView.saveState(savedInstanceState);
    }
}
