/*
 * A plain View subclass that adds only a context constructor and no behaviour of its own.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.content.Context;
import android.view.View;

public class LsLiangduCellView extends View {
    public LsLiangduCellView(Context context) {
        super(context);
    }
}
