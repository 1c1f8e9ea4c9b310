package com.rallevel.autoui.ui.activity.launcher.widget;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;

/**
 * The strengthened main widget: shows the nav or music app (PiP or S-widget) inside the launcher.
 * Each device's panel says which model it shows and which package it hosts.
 */
public abstract class StrengthenView<BV extends ViewBinding> extends BaseWidgetView<BV> {

    protected boolean loopEnabled = true;

    public StrengthenView(Context context, WidgetCallback callback) {
        super(context, callback);
    }

    public abstract PipWidgetType getStrengthenModel();

    public abstract void setStrengthenModel(int model);

    /** Sets up the panel for its model and returns the package it hosts, or null. */
    public abstract String initViews();

    /** Turns the hosted picture-in-picture on or off. */
    public void setPipActive(boolean active) {
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }
}
