/*
 * A bare View with no drawing or behaviour of its own, built only from a Context.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.content.Context;
import android.view.View;

public class EmptyCellView extends View {
    public EmptyCellView(Context context) {
        super(context);
    }
}
