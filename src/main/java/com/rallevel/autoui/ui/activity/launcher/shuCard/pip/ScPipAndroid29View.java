package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

/**
 * Empty-view PIP variant; behaviour is inherited entirely from BasePipAndroidEmptyView.
 */
public class ScPipAndroid29View extends BasePipAndroidEmptyView implements PipView {

    public ScPipAndroid29View(Context context) {
        super(context);
    }
}
