package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the simple air panel layout. */
public class SimpleAirController extends AirController {
    public SimpleAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
