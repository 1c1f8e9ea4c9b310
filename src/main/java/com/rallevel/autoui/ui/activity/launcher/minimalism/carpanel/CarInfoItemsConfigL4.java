/*
 * Backs a reorderable grid dialog with the item ids stored under SDATA_MINIM_CAR_INFO_USE_ITEMS
 * through the carinfo CarInfoItem helper. Reordering saves at once, createItems reloads the stored
 * ids, and clearing all resets the key; the F4 and V4 configs reach the same key through other
 * helpers.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.dialog.panel.ReorderGridDialog;

import java.util.List;

class CarInfoItemsConfigL4 extends ReorderGridDialog {
    CarInfoItemsConfigL4(CarPanelItem view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        CarInfoItem.saveItemIds(itemIds, "SDATA_MINIM_CAR_INFO_USE_ITEMS");
    }

    @Override
    public List<Integer> createItems() {
        return CarInfoItem.loadItemIds("SDATA_MINIM_CAR_INFO_USE_ITEMS");
    }

    @Override
    public void onClearAll() {
        CarInfoItem.resetItems("SDATA_MINIM_CAR_INFO_USE_ITEMS");
    }
}
