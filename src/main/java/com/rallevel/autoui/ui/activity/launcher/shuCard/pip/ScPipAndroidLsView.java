package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

/**
 * Empty-view PIP variant with no behaviour beyond BasePipAndroidEmptyView.
 */
public class ScPipAndroidLsView extends BasePipAndroidEmptyView implements PipView {

    public ScPipAndroidLsView(Context context) {
        super(context);
    }
}
