package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the full air panel layout. */
public class FullAirController extends AirController {
    public FullAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
