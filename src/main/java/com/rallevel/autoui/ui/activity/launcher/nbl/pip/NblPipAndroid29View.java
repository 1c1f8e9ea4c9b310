/*
 * Gives the empty pip view from BasePipAndroidEmptyView the PipHostView type, adding nothing but a
 * context constructor.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class NblPipAndroid29View extends BasePipAndroidEmptyView implements PipHostView {

    public NblPipAndroid29View(Context context) {
        super(context);
    }
}
