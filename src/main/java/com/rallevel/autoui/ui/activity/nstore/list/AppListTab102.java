package com.rallevel.autoui.ui.activity.nstore.list;

import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

/** Store tab for catalogue type 102. */
public class AppListTab102 extends AppListTab100 {
    public AppListTab102(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected int getType() {
        return 102;
    }
}
