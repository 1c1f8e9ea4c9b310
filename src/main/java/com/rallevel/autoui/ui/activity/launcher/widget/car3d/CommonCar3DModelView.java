/*
 * Forwards its context to the BaseCar3DView constructor and adds nothing more.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;

public class CommonCar3DModelView extends BaseCar3DView {

    public CommonCar3DModelView(Context context) {
        super(context);
    }
}
