/*
 * Wraps apps from the LauncherAppManager singleton in AppSelectItem entries and keeps the
 * manager's sorted order. One variant takes every sorted app; the other takes only launchable apps
 * and drops those whose class name is excluded.
 */
package com.rallevel.autoui.ui.base.newUi2;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.select.AppSelectItem;

import java.util.ArrayList;
import java.util.List;

public class MenuItemFactory {
    public static List<AppSelectItem> buildMenuItems() {

        List<AppSelectItem> menuItems = new ArrayList<>();

        // The copy constructor snapshots the manager's list, so the loop walks a fixed list.
        List<AppInfo> appInfos = new ArrayList<>(LauncherAppManager.getInstance().getSortedApps());
        for (AppInfo app : appInfos) {
            menuItems.add(new AppSelectItem(app));
        }
        return menuItems;
    }

    public static List<AppSelectItem> buildMenuItemsExcluding(String[] excluded) {
        List<AppSelectItem> menuItems = new ArrayList<>();
        List<AppInfo> apps = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
        for (AppInfo app : apps) {
            boolean skip = false;
            // excluded must be non-null, and an empty array keeps every app. An app is dropped on
            // the first entry that matches its clazz: for example, excluded {"a.B"} with apps a.B
            // and a.C yields only a.C.
            for (String ex : excluded) {
                if (MiscUtils.equalsSafe(ex, app.clazz)) {
                    skip = true;
                    break;
                }
            }
            if (!skip) {
                menuItems.add(new AppSelectItem(app));
            }
        }
        return menuItems;
    }
}
