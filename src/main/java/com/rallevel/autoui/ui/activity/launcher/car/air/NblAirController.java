package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the nbl air panel layout. */
public class NblAirController extends AirController {
    public NblAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
