package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.dialog.panel.ReorderGridDialog;

import java.util.List;

/**
 * Editor of the car group card's items on other devices, kept by the carinfo package's
 * CarInfoItem under the card's SDATA_MINIM_GCAR_INFO_USE_ITEMS key.
 */
class GCarLegacyPopup extends ReorderGridDialog {
    GCarLegacyPopup(GCarItemView view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        CarInfoItem.saveItemIds(itemIds, "SDATA_MINIM_GCAR_INFO_USE_ITEMS");
    }

    @Override
    public List<Integer> createItems() {
        return CarInfoItem.loadItemIds("SDATA_MINIM_GCAR_INFO_USE_ITEMS");
    }

    @Override
    public void onClearAll() {
        CarInfoItem.resetItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS");
    }
}
