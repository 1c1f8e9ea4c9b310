/*
 * Describes a launchable item by display name, class string, numeric mark and version. Equality
 * and hashing use the class string alone, so two items with the same clazz but different marks
 * count as equal even though their getKey values differ.
 */
package com.rallevel.autoui.manage.action;

import com.rallevel.autoui.common.util.MiscUtils;

public class AppInfo {

    public final int appMark;

    public final CharSequence name;

    public final String clazz;

    public final int version;

    public AppInfo(CharSequence name, String clazz, int appMark) {
        this(name, clazz, appMark, 0);
    }

    /**
     * Joins mark and class with a colon, for example mark 5 and clazz "x" give "5:x".
     */
    public String getKey() {
        return appMark + ":" + clazz;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof AppInfo) {
            return MiscUtils.equalsSafe(((AppInfo) obj).clazz, clazz);
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A null clazz hashes to 0, which keeps hashCode in line with equals using clazz alone.
        return clazz == null ? 0 : clazz.hashCode();
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "appMark=" + appMark +
                ", clazz='" + clazz + '\'' +
                ", name=" + name +
                '}';
    }

    public AppInfo(CharSequence name, String clazz, int appMark, int version) {
        this.appMark = appMark;
        this.name = name;
        this.clazz = clazz;
        this.version = version;
    }
}
