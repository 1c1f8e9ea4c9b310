/*
 * AppInfo subtype with null name and class and mark 0, whose activity and icon names are public
 * fields set after construction.
 */
package com.rallevel.autoui.manage.action;

public class LabeledShortcutInfo extends AppInfo {

    public String activityName;

    public String iconName;

    protected LabeledShortcutInfo() {
        super(null, null, 0);
    }

}
