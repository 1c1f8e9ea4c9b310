/*
 * Picture-in-picture host that adds nothing to BasePipAndroidEmptyView: it passes the Context to
 * the base and declares PipHostView.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class ScPipAndroid28View extends BasePipAndroidEmptyView implements PipHostView {

    public ScPipAndroid28View(Context context) {
        super(context);
    }
}
