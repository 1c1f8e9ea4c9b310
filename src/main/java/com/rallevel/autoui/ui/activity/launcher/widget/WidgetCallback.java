package com.rallevel.autoui.ui.activity.launcher.widget;

import android.view.View;

/**
 * Calls from a main widget to the launcher page holding it. Both have defaults, so a host
 * overrides only what it handles.
 */
public interface WidgetCallback {

    /** A view of the widget (such as its switch menu) was tapped. */
    default void onViewClick(View view) {
    }

    /** The widget asks its host to act on its behalf (close its menu, switch back). */
    default void onAction() {
    }
}
