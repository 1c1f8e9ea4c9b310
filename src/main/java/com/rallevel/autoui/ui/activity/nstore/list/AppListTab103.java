package com.rallevel.autoui.ui.activity.nstore.list;

import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

/** Store tab for catalogue type 103. */
public class AppListTab103 extends AppListTab100 {
    public AppListTab103(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected int getType() {
        return 103;
    }
}
