package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

/** Air controls of the card air panel layout. */
public class CardAirController extends AirController {
    public CardAirController(PanelVisibleListener listener) {
        super(listener);
    }
}
