package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the standard air panel layout. */
public class StandardAirController extends AirController {
    public StandardAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
