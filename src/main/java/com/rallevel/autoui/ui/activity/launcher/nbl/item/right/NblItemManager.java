package com.rallevel.autoui.ui.activity.launcher.nbl.item.right;

import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The item types of the nbl right column, in display order. Each type builds its own view.
 */
public final class NblItemManager {

    public interface Creator {
        ExpandableItemView<?> create(LauncherActivity activity, NblRightItemRootView rootView, int typeId, boolean expanded);
    }

    public static final class ItemType {
        public final int id;
        final Creator creator;

        public ItemType(int id, Creator creator) {
            this.id = id;
            this.creator = creator;
        }
    }

    public static final class ItemEntry {
        public final ItemType type;

        ItemEntry(ItemType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "ItemEntry{" + type.id + "}";
        }
    }

    private static final List<ItemEntry> ITEMS = new ArrayList<>();

    private NblItemManager() {
    }

    /**
     * Adds a type at the end of the column; a type id already present is not added again.
     */
    public static synchronized void register(ItemType type) {
        for (ItemEntry e : ITEMS) {
            if (e.type.id == type.id) {
                return;
            }
        }
        ITEMS.add(new ItemEntry(type));
    }

    public static synchronized List<ItemEntry> getItems() {
        return new ArrayList<>(ITEMS);
    }

    public static ExpandableItemView<?> createItemView(LauncherActivity activity, ItemType type,
                                                       NblRightItemRootView rootView, boolean expanded) {
        return type.creator.create(activity, rootView, type.id, expanded);
    }
}
