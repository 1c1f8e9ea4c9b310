/*
 * BaseCar3DView subclass whose only member passes its Context to the parent constructor.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;

public class BydCar3DView extends BaseCar3DView {
    public BydCar3DView(Context context) {
        super(context);
    }
}
