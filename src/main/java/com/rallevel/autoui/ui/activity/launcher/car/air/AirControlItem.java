package com.rallevel.autoui.ui.activity.launcher.car.air;

import android.view.View;

/**
 * One air-conditioning control of a launcher panel: the function id (from the button order, or
 * 101-109 for the fixed temperature, fan and side controls) and the view that shows and triggers it.
 */
public class AirControlItem {
    public final int id;
    public final View view;

    public AirControlItem(int id, View view) {
        this.id = id;
        this.view = view;
    }
}
