/*
 * Backs a reorder dialog with the item list stored under the SDATA_MINIM_CAR_INFO_USE_ITEMS key
 * through BydCarInfoItems, passing false on every call. A changed order is saved at once, the
 * selected list is read from the same key, and confirming resets that key.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.dialog.panel.ReorderDialog;

import java.util.List;

class CarInfoItemsConfigF4 extends ReorderDialog {
    CarInfoItemsConfigF4(CarPanelItem view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        BydCarInfoItems.saveItems(itemIds, "SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }

    @Override
    public List<Integer> createSelectedList() {
        return BydCarInfoItems.loadItems("SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }

    @Override
    public void onConfirm() {
        BydCarInfoItems.resetItems("SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }
}
