/*
 * Wraps one of two inflated double-pip layouts as a launcher page, exposing its root, its content
 * container and its PipLifecycle. createPage picks DoublePipBinding3 when the saved launcher mode
 * is 7 and DoublePipBinding2 otherwise. Both constructors fill the same three fields. Page hide
 * and show are forwarded to the lifecycle's onPause and onResume.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.binding.DoublePipBinding2;
import com.rallevel.autoui.binding.DoublePipBinding3;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.LauncherPageFactory;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

public class PipBinding extends LauncherPageFactory {

    private final ActivityBaseFrameLayout frameLayout;
    public final PipLifecycle lifecycle;
    public final RelativeLayout container;

    public PipBinding(DoublePipBinding2 binding) {
        frameLayout = binding.getRoot();
        container = binding.vMainContent;
        lifecycle = binding.doublePip;
    }

    public PipBinding(DoublePipBinding3 binding) {
        frameLayout = binding.getRoot();
        container = binding.mainContent;
        lifecycle = binding.doublePip;
    }


    public static PipBinding createPage(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 7) {
            return new PipBinding(DoublePipBinding3.inflate(inflater));
        }
        return new PipBinding(DoublePipBinding2.inflate(inflater));
    }


    @Override
    public View getRoot() {
        return frameLayout;
    }

    @Override
    public void onHide() {
        lifecycle.onPause();

    }

    @Override
    public void onShow() {
        lifecycle.onResume();
    }


    @Override
    public void attachView(View view, ViewGroup.LayoutParams layoutParams) {
        // Attached views go into the content container rather than the root frame.
        container.addView(view, layoutParams);
    }
}
