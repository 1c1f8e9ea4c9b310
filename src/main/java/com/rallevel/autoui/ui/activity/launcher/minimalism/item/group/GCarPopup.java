package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.dialog.panel.ReorderDialog;

import java.util.List;

/**
 * Editor of the car group card's items on type-two devices, kept by BydCarInfoItems under the
 * card's own SDATA_MINIM_GCAR_INFO_USE_ITEMS key.
 */
class GCarPopup extends ReorderDialog {
    GCarPopup(GCarItemView view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        BydCarInfoItems.saveItems(itemIds, "SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    @Override
    public List<Integer> createSelectedList() {
        return BydCarInfoItems.loadItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    @Override
    public void onConfirm() {
        BydCarInfoItems.resetItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }
}
