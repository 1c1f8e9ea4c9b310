package com.rallevel.autoui.ui.statebar;

/**
 * One status-bar item as the order pages list it: the item, its position and whether it is shown.
 */
public class StateBarAppItem {
    public final StateBarItem item;
    public int sortOrder;
    public boolean checked;

    public StateBarAppItem(StateBarItem item, int sortOrder, boolean checked) {
        this.item = item;
        this.sortOrder = sortOrder;
        this.checked = checked;
    }
}
