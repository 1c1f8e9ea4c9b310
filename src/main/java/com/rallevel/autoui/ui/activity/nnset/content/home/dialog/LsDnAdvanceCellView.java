/*
 * A plain View that has only the context constructor and adds no drawing or state.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.content.Context;
import android.view.View;

public class LsDnAdvanceCellView extends View {
    public LsDnAdvanceCellView(Context context) {
        super(context);
    }
}
