package com.rallevel.autoui.ui.activity.launcher.widget.duduAmap;

import android.app.Activity;
import android.view.View;

/**
 * A result window over the map. It keeps the host activity and the listener of the current show;
 * the subclass builds its view in show and hands it out through getRootView (null while not
 * shown), and the owner places that view.
 */
public abstract class BaseListWin<L> {

    protected final Activity activity;
    protected L listener;

    public BaseListWin(Activity activity) {
        this.activity = activity;
    }

    public void show(L listener) {
        this.listener = listener;
    }

    public abstract View getRootView();
}
