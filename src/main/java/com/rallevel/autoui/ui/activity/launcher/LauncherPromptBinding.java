/*
 * Presents two generated layouts for the launcher's top prompt bar through one set of fields, so
 * callers use the same names whichever layout was inflated. inflate picks the left-to-right layout
 * or the centre layout from DeviceConfig. The matching private constructor then copies that
 * binding's root and child views into the shared final fields.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.CenterPromptBinding;
import com.rallevel.autoui.binding.LeftToRightPromptBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public class LauncherPromptBinding implements ViewBinding {
    private final FrameLayout root;
    public final LPromptTimeView timeView;
    public final LPromptTimeView dateTimeView;
    public final SkinView skinView;
    public final LPromptTrayView trayView;
    public final SkinImageView imageView;
    public final FrameLayout container;

    /**
     * Maps the centre layout: leftTimeView becomes timeView, centerTimeView becomes dateTimeView,
     * vBackground becomes skinView, ivSet becomes imageView and vRoot becomes container.
     */
    private LauncherPromptBinding(CenterPromptBinding centerPromptBinding) {
        this.root = centerPromptBinding.getRoot();
        this.timeView = centerPromptBinding.leftTimeView;
        this.dateTimeView = centerPromptBinding.centerTimeView;
        this.skinView = centerPromptBinding.vBackground;
        ViewStub viewStub = centerPromptBinding.vsBydCarInfo;
        this.trayView = centerPromptBinding.trayView;
        this.imageView = centerPromptBinding.ivSet;
        this.container = centerPromptBinding.vRoot;
    }

    /**
     * Maps the left-to-right layout's differently named views onto the same fields:
     * backgroundView, settingsIcon and rootLayout stand in the places of vBackground, ivSet and
     * vRoot.
     */
    private LauncherPromptBinding(LeftToRightPromptBinding leftToRightPromptBinding) {
        this.root = leftToRightPromptBinding.getRoot();
        this.timeView = leftToRightPromptBinding.leftTimeView;
        this.dateTimeView = leftToRightPromptBinding.centerTimeView;
        this.skinView = leftToRightPromptBinding.backgroundView;
        ViewStub viewStub = leftToRightPromptBinding.carInfoStub;
        this.trayView = leftToRightPromptBinding.trayView;
        this.imageView = leftToRightPromptBinding.settingsIcon;
        this.container = leftToRightPromptBinding.rootLayout;
    }

    /**
     * Reads DeviceConfig.isLeftToRight on every call and inflates the layout without a parent. The
     * result only exposes the views and does not attach them anywhere.
     */
    public static LauncherPromptBinding inflate(LayoutInflater layoutInflater) {
        return DeviceConfig.isLeftToRight()
                ? new LauncherPromptBinding(LeftToRightPromptBinding.inflate(layoutInflater))
                : new LauncherPromptBinding(CenterPromptBinding.inflate(layoutInflater));
    }

    @Override
    public FrameLayout getRoot() {
        // The root returned here is the root of whichever generated binding was inflated.
        return this.root;
    }
}
