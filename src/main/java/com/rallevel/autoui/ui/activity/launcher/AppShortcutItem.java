package com.rallevel.autoui.ui.activity.launcher;

/**
 * One card of the item row as the user arranged it: its position and whether it is shown.
 */
public class AppShortcutItem {
    public final LauncherItem item;
    public int sort;
    public boolean open;

    public AppShortcutItem(LauncherItem item, int sort, boolean open) {
        this.item = item;
        this.sort = sort;
        this.open = open;
    }

    @Override
    public String toString() {
        return item + ":" + sort + ":" + open;
    }
}
