/*
 * Passes the context straight to BaseCar3DView, adding no other members.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;

public class LsCar3DView extends BaseCar3DView {

    public LsCar3DView(Context context) {
        super(context);
    }
}
