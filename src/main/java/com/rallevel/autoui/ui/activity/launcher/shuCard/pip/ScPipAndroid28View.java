package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

/**
 * Empty-view PIP variant; all behaviour comes from BasePipAndroidEmptyView.
 */
public class ScPipAndroid28View extends BasePipAndroidEmptyView implements PipView {

    public ScPipAndroid28View(Context context) {
        super(context);
    }
}
