/*
 * A plain LinearLayout for car info item views; its refresh method does nothing here.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseCarInfoRootView extends LinearLayout {

    public BaseCarInfoRootView(Context context) {
        super(context);
    }

    public void refresh() {
    }
}
