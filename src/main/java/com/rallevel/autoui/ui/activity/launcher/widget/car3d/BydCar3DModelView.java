/*
 * Forwards its context to BaseCar3DView and adds no behavior of its own.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;

public class BydCar3DModelView extends BaseCar3DView {

    public BydCar3DModelView(Context context) {
        super(context);
    }
}
