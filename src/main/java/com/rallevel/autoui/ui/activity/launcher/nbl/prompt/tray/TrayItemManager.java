package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.Item.LPromptSetView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.Item.LPromptTimeView;

import java.util.Arrays;
import java.util.List;

/**
 * Items of the nbl prompt tray, left to right: the clock and the settings icon.
 */
public final class TrayItemManager {

    public static final int ITEM_TIME = 1;
    public static final int ITEM_SET = 2;

    private TrayItemManager() {
    }

    public static List<Integer> getItemIds() {
        return Arrays.asList(ITEM_TIME, ITEM_SET);
    }

    /**
     * Null for an unknown id.
     */
    public static View createView(int id, Context context) {
        switch (id) {
            case ITEM_TIME:
                return new LPromptTimeView(context);
            case ITEM_SET:
                return new LPromptSetView(context);
            default:
                return null;
        }
    }

    /**
     * Width as a multiple of the item height; negative means wrap content (the clock's text).
     */
    public static float getWidthScale(int id) {
        return id == ITEM_TIME ? -1f : 1f;
    }
}
