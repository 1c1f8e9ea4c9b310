package com.rallevel.autoui.ui.activity.launcher.carinfo.presenter;

import android.widget.TextView;

import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.LauncherAppSlot;

/**
 * One cell of the car card: item shows the value, icon the unit and text the item's name.
 */
public class CarSlot extends LauncherAppSlot {
    public CarSlot(int id, TextView item, TextView icon, TextView text) {
        super(id, text, icon, item);
    }
}
