/*
 * Holds one app class string paired with an icon path; the setters return the instance so calls
 * can be chained.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class AppCustomIcon {
    /**
     * Day and night string prefixes kept as public constants; no code in this class reads them.
     */
    public static final String DAY_START_MARK = "DAY:";
    public static final String NIGHT_START_MARK = "NIGHT:";

    private String appClazz;
    private String iconPath;

    public AppCustomIcon(String appClazz, String iconPath) {
        this.appClazz = appClazz;
        this.iconPath = iconPath;
    }

    public String getAppClazz() {
        return appClazz;
    }

    public String getIconPath() {
        return iconPath;
    }

    public AppCustomIcon setAppClazz(String appClazz) {
        this.appClazz = appClazz;
        return this;
    }

    public AppCustomIcon setIconPath(String iconPath) {
        this.iconPath = iconPath;
        return this;
    }

    public AppCustomIcon() {
    }
}
