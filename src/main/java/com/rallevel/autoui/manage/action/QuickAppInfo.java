/*
 * AppInfo subtype that always uses mark 5 and stores its key as clazz, so getKey gives "5:" plus
 * key. It also carries the real package and activity names and a visibility flag.
 */
package com.rallevel.autoui.manage.action;

public class QuickAppInfo extends AppInfo {

    public final String realPackageName;

    public final String activityName;

    /**
     * Left non-final so visibility can be toggled after construction; it is the only mutable field
     * here.
     */
    public boolean show;

    public QuickAppInfo(String appName, String key, String realPackageName,
            String activityName, boolean show) {
        // The key fills clazz, so equality between QuickAppInfo items depends on the key, not on
        // realPackageName.
        super(appName, key, 5);
        this.realPackageName = realPackageName;
        this.activityName = activityName;
        this.show = show;
    }

    @Override
    public String toString() {
        return "QuickAppInfo{" +
                "realPackageName='" + realPackageName + '\'' +
                ", activityName='" + activityName + '\'' +
                ", show=" + show +
                ", appMark=" + appMark +
                ", clazz='" + clazz + '\'' +
                ", name=" + name +
                ", version=" + version +
                '}';
    }
}
