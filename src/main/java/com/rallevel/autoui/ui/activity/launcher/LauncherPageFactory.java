/*
 * Chooses and builds the launcher's root page for the saved launcher mode, and gives every page
 * default lifecycle hooks that do nothing. Each branch delegates to that page class's own
 * createPage. Any mode id without a branch, including 0 and 1, gets LauncherMainBinding.
 */
package com.rallevel.autoui.ui.activity.launcher;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;
import com.rallevel.autoui.ui.activity.launcher.main.LauncherMainBinding;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootHolder;

public abstract class LauncherPageFactory implements ViewBinding {

    /**
     * loadSavedMode caches after its first call, so the repeated calls all read the same value.
     * Mapping: 2 MinimalismPage, 3 UnboundedRootHolder, 5 UnboundedMiniRootHolder, 4
     * ShuRootHolder, 6 and 7 PipBinding.
     */
    public static LauncherPageFactory createPage(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 2) {
            return MinimalismPage.createPage(inflater);
        }
        if (LauncherMode.loadSavedMode() == 3) {
            return UnboundedRootHolder.createPage(inflater);
        }
        if (LauncherMode.loadSavedMode() == 5) {
            return UnboundedMiniRootHolder.createPage(inflater);
        }
        if (LauncherMode.loadSavedMode() == 4) {
            return ShuRootHolder.createPage(inflater);
        }
        if (LauncherMode.loadSavedMode() == 6 || LauncherMode.loadSavedMode() == 7) {
            return PipBinding.createPage(inflater);
        }
        return LauncherMainBinding.createPage(inflater);
    }

    /**
     * These four hooks are empty here. Subclasses override the ones they need, so callers can
     * invoke any hook on any page.
     */
    public void onShow() {

    }

    public void onHide() {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public void attachView(View view, ViewGroup.LayoutParams params) {
    }
}
