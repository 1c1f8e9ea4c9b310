/*
 * Hides the status bar and the navigation bar of an activity's window. It does this with system UI
 * visibility flags plus the window fullscreen flag. Each call ORs new flags onto the current
 * visibility, so flags set earlier are kept.
 */
package com.rallevel.autoui.common.decoration;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class ImmersiveHelper {

    public static void enterImmersiveMode(Activity activity) {

        View decorView = activity.getWindow().getDecorView();

        // hide status bar
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // hide nav bar
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8);
    }
}
