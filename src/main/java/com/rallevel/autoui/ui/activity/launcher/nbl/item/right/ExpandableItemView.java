package com.rallevel.autoui.ui.activity.launcher.nbl.item.right;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

/**
 * An item of the nbl right column that can be expanded to two slots. The expanded item's type id
 * is stored under ZDATA_NBL_RIGHT_ITEM_EXPAND_ID, which the root view reads when it builds items.
 */
public abstract class ExpandableItemView<VB extends ViewBinding> extends BaseThemeView<VB> {

    protected final int typeId;
    private boolean expanded;

    public ExpandableItemView(Context context, int typeId, boolean expanded) {
        super(context);
        this.typeId = typeId;
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void close() {
        expanded = false;
        if (SettingsCache.getInt("ZDATA_NBL_RIGHT_ITEM_EXPAND_ID", -1) == typeId) {
            SettingsCache.putInt("ZDATA_NBL_RIGHT_ITEM_EXPAND_ID", -1);
        }
    }
}
