package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the shared air panel layout. */
public class SharedAirController extends AirController {
    public SharedAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
