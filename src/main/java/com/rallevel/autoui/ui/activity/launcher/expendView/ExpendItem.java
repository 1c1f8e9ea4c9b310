package com.rallevel.autoui.ui.activity.launcher.expendView;

/**
 * One entry of the expanded card strip: which card, its place and whether it is shown.
 */
public class ExpendItem {
    public final ExpendItemStore key;
    public final int id;
    public boolean checked;
    public int order;

    public ExpendItem(ExpendItemStore key, boolean checked, int order) {
        this.key = key;
        this.id = key.id;
        this.checked = checked;
        this.order = order;
    }

    @Override
    public String toString() {
        return key + ":" + order + ":" + checked;
    }
}
