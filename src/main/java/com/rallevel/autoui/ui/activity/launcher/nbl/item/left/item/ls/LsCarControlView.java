/*
 * A car-info root view that adds nothing to BaseCarInfoRootView beyond a Context-only constructor.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.ls;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.BaseCarInfoRootView;

public class LsCarControlView extends BaseCarInfoRootView {
    public LsCarControlView(Context context) {
        super(context);
    }
}
