package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.prompt.PromptViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of the nbl prompt's left car row: the prompt's car value items (the types that hide
 * themselves while they have no value), identified by their PromptViewType code.
 */
public final class LeftItemFactory {

    private LeftItemFactory() {
    }

    public static List<Integer> getItemIds() {
        List<Integer> ids = new ArrayList<>();
        for (PromptViewType type : PromptViewType.values()) {
            if (type.disabledHide) {
                ids.add(type.code);
            }
        }
        return ids;
    }

    /**
     * Null for a code no prompt type has.
     */
    public static View createView(int id, Context context) {
        PromptViewType type = typeOf(id);
        return type == null ? null : PromptViewType.createView(type, context);
    }

    /**
     * Width as a multiple of the item height; negative means wrap content, as the prompt tray
     * does for the value items.
     */
    public static float getWidthScale(Context context, int id) {
        PromptViewType type = typeOf(id);
        return type == null || type.disabledHide ? -1f : 1f;
    }

    private static PromptViewType typeOf(int code) {
        for (PromptViewType type : PromptViewType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
