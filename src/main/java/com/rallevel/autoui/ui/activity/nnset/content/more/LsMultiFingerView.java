/*
 * A bare View subclass with only the plain context constructor.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.content.Context;
import android.view.View;

public class LsMultiFingerView extends View {
    public LsMultiFingerView(Context context) {
        super(context);
    }
}
