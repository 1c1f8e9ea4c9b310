/*
 * Reorder dialog for the car info items that loads, saves and resets the list through CarInfoItem,
 * under a storage key built from the owning dialog's source id.
 */
package com.rallevel.autoui.ui.dialog.panel;

import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;

import java.util.List;

class CarInfoUseItemsSetting extends CarInfoReorderDialog {

    final PendantCarInfoDialog owner;

    CarInfoUseItemsSetting(PendantCarInfoDialog owner, int sourceId, int displayId, boolean simpleMode) {
        super(sourceId, displayId, simpleMode);
        this.owner = owner;
    }

    @Override
    public void onOrderChanged(List<Integer> items) {
        // The key uses owner.sourceId, not the sourceId given to super, so with owner.sourceId 1
        // the key is SDATA_LS_CAR_INFO_USE_ITEMS1, and all three overrides build it the same way.
        CarInfoItem.saveItems(items, "SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }

    @Override
    public List<Integer> createSelectedList() {
        return CarInfoItem.loadItems("SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }

    @Override
    public void onConfirm() {
        CarInfoItem.resetItemsQuietly("SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }
}
