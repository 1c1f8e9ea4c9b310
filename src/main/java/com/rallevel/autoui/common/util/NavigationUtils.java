package com.rallevel.autoui.common.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Moves between screens that activities share.
 */
public class NavigationUtils {

    /** Leaves the current screen for the home screen. */
    public static void navigate(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
