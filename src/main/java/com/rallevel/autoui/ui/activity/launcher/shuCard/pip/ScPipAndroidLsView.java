/*
 * Passes the Context to BasePipAndroidEmptyView and marks the view as a PipHostView, adding no
 * other code.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class ScPipAndroidLsView extends BasePipAndroidEmptyView implements PipHostView {

    public ScPipAndroidLsView(Context context) {
        super(context);
    }
}
