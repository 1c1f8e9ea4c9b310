/*
 * Wraps an AppInfo so it can be listed as a named entry in the app pickers. Entries with appMark 5
 * are treated as QuickAppInfo and show its real package name; all others show the clazz field.
 */
package com.rallevel.autoui.option.select;

import android.graphics.drawable.Drawable;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.QuickAppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class AppSelectItem implements NamedItem {

    private final AppInfo appInfo;

    public AppSelectItem(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public String getName() {
        // Concatenating with "" turns any name value into a String, and a null name into the text
        // "null".
        return appInfo.name + "";
    }

    public String getLabel() {
        // mark 5: the entry is a QuickAppInfo
        if (appInfo.appMark == 5) {
            // An entry with appMark 5 must really be a QuickAppInfo, otherwise this cast throws
            // ClassCastException.
            return ((QuickAppInfo) appInfo).realPackageName;
        }
        return appInfo.clazz;
    }

    public String getDescription() {
        if (appInfo.appMark == 5) {
            QuickAppInfo quickAppInfo = (QuickAppInfo) appInfo;
            // The format string receives the name and the real package; name must not be null
            // here, because toString is called on it.
            return String.format(StringResHelper.getString(2131692476),
                    appInfo.name.toString(), quickAppInfo.realPackageName);
        }
        // For example, name "Maps" with clazz "a.b" gives "Maps(a.b)".
        return appInfo.name + "(" + appInfo.clazz + ")";
    }

    public Drawable getIcon() {
        return AppIconManager.getInstance().getDrawableFor(appInfo);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the wrapped AppInfo objects. With a null AppInfo, or an argument that
        // is not an AppSelectItem, it falls back to Object.equals, which is identity.
        if (appInfo == null || !(o instanceof AppSelectItem)) {
            return super.equals(o);
        }
        return appInfo.equals(((AppSelectItem) o).getAppInfo());
    }

    @Override
    public String toString() {
        return "SelectAppInfo{" +
                "appInfo=" + appInfo +
                '}';
    }
}
