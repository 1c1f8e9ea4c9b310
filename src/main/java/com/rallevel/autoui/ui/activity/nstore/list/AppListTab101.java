package com.rallevel.autoui.ui.activity.nstore.list;

import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

/** Store tab for catalogue type 101. */
public class AppListTab101 extends AppListTab100 {
    public AppListTab101(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected int getType() {
        return 101;
    }
}
