/*
 * Passes the context to BaseCar3DView and defines no other behavior.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;

public class LsCar3DModelView extends BaseCar3DView {

    public LsCar3DModelView(Context context) {
        super(context);
    }
}
