package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.content.Context;

/**
 * Builds the group/pair page cell for a GroupItem id; null for an unknown id.
 */
public class GroupItemFactory {

    public static MinimalismGBaseItemView<?> create(Context context, int itemId) {
        switch (itemId) {
            case GroupItem.AIR: return new GAirItemView(context);
            case GroupItem.APP: return new GAppItemView(context);
            case GroupItem.CAR: return new GCarItemView(context);
            case GroupItem.GPS: return new GGpsItemView(context);
            case GroupItem.MUSIC: return new GMusicItemView(context);
            case GroupItem.SENSOR: return new GSensorItemView(context);
            case GroupItem.SPEED: return new GSpeedItemView(context);
            default: return null;
        }
    }

    /** The pair page's left and right item ids, as saved through GroupItem's slots. */
    public static int getPairLeftType() {
        return GroupItem.getSlot1().getItemId();
    }

    public static int getPairRightType() {
        return GroupItem.getSlot2().getItemId();
    }
}
