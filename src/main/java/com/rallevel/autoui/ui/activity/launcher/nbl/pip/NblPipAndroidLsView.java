/*
 * Gives the empty pip view from BasePipAndroidEmptyView the PipHostView type, adding nothing but a
 * context constructor.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class NblPipAndroidLsView extends BasePipAndroidEmptyView implements PipHostView {

    public NblPipAndroidLsView(Context context) {
        super(context);
    }
}
