/*
 * Starts a fixed activity of the companion widget package by explicit class name, ignoring any
 * failure such as the package not being installed.
 */
package com.rallevel.autoui.manage.tirepressure;

import android.content.Context;
import android.content.Intent;

public class SilentLauncher {

    public SilentLauncher() {

    }

    public static void launch(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.torlarex.carlauncher.widget", "com.torlarex.carlauncher.widget.SilentStartActivity");
            // NEW_TASK is required when starting from a non-activity context such as the
            // application. CLEAR_TASK starts that task fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception ignore) {

        }
    }
}
