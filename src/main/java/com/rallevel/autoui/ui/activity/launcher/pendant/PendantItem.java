package com.rallevel.autoui.ui.activity.launcher.pendant;

/**
 * One pendant of a side panel as the user arranged it: its kind, position and whether it shows.
 */
public class PendantItem {
    public final PendantType type;
    public int sortOrder;
    public boolean open;

    public PendantItem(PendantType type, int sortOrder, boolean open) {
        this.type = type;
        this.sortOrder = sortOrder;
        this.open = open;
    }
}
