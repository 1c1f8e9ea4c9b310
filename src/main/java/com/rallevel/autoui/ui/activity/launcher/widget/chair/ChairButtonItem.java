package com.rallevel.autoui.ui.activity.launcher.widget.chair;

import android.view.View;

/**
 * A seat button and its number: odd numbers are mode (ventilation) buttons, even numbers temp
 * (heating) buttons; 1/2 seat two, 3/4 seat one, 5/6 seat four, 7/8 seat three.
 */
public class ChairButtonItem {
    public final int id;
    public final View view;

    public ChairButtonItem(int id, View view) {
        this.id = id;
        this.view = view;
    }
}
