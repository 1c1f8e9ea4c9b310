/*
 * Backs the car-info reorder dialog with the SDATA_MINIM_CAR_INFO_USE_ITEMS list through the
 * carinfo2 CarInfoItem helper, always passing false. Order changes are saved as they happen, the
 * selected list loads from that key, and onConfirm calls resetItemsQuietly on it.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;

import java.util.List;

class CarInfoItemsConfigV4 extends CarInfoReorderDialog {
    CarInfoItemsConfigV4(CarPanelItem view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        CarInfoItem.saveItems(itemIds, "SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }

    @Override
    public List<Integer> createSelectedList() {
        return CarInfoItem.loadItems("SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }

    @Override
    public void onConfirm() {
        CarInfoItem.resetItemsQuietly("SDATA_MINIM_CAR_INFO_USE_ITEMS",false);
    }
}
