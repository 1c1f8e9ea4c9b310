/*
 * Contract through which unbounded-launcher views show, close and reset a panel, and reach the
 * launcher activity and a touch view.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.BasePanel;

public interface UnboundedController {

    void showPanel(BasePanel<?> panel);

    void closePanel();

    void resetPanel();

    LauncherActivity getActivity();

    View getTouch();
}
