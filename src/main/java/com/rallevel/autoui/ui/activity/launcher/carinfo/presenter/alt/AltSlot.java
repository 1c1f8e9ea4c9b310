package com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt;

import android.widget.TextView;

import com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.CarSlot;

/** Car card slot for this device branch. */
public class AltSlot extends CarSlot {
    public AltSlot(int id, TextView item, TextView icon, TextView text) {
        super(id, item, icon, text);
    }
}
