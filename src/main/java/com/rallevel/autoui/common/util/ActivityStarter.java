package com.rallevel.autoui.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity of the app; from a non-activity context it opens in a new task.
 */
public class ActivityStarter {

    public static void start(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
