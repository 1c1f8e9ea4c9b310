package com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd;

import android.widget.TextView;

import com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.CarSlot;

/** Car card slot for this device branch. */
public class BydSlot extends CarSlot {
    public BydSlot(int id, TextView item, TextView icon, TextView text) {
        super(id, item, icon, text);
    }
}
