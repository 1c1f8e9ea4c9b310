/*
 * Another PipHostView that only forwards its Context to BasePipAndroidEmptyView and adds no fields
 * or methods of its own.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class ScPipAndroid29View extends BasePipAndroidEmptyView implements PipHostView {

    public ScPipAndroid29View(Context context) {
        super(context);
    }
}
