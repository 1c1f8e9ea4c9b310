/*
 * Same empty PipHostView subclass of BasePipAndroidEmptyView, with only a constructor that
 * forwards the Context.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.pip.BasePipAndroidEmptyView;

public class ScPipLs7870View extends BasePipAndroidEmptyView implements PipHostView {

    public ScPipLs7870View(Context context) {
        super(context);
    }
}
