/*
 * A bare View subclass with only the plain context constructor.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.content.Context;
import android.view.View;

public class LsBox2MoreSysAppView extends View {
    public LsBox2MoreSysAppView(Context context) {
        super(context);
    }
}
