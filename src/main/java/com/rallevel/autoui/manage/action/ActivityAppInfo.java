/*
 * Pairs an AppInfo with the Activity class meant for it, keeping the given name, class string and
 * mark.
 */
package com.rallevel.autoui.manage.action;

import android.app.Activity;

public class ActivityAppInfo extends AppInfo {

    public Class<? extends Activity> activityClass;

    public ActivityAppInfo(String appName, String clazz, int appMark, Class<? extends Activity> activityClass) {
        super(appName, clazz, appMark);
        this.activityClass = activityClass;
    }

}
