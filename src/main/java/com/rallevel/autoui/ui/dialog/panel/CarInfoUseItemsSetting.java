package com.rallevel.autoui.ui.dialog.panel;

import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;

import java.util.List;

/**
 * The storage key is this prefix plus owner.sourceId, so each source keeps its own item list.
 * Save, load and clear must all build the same key.
 */
class CarInfoUseItemsSetting extends DialogEntryV {

    final PendantCarInfoDialog owner;

    CarInfoUseItemsSetting(PendantCarInfoDialog owner, int sourceId, int displayId, boolean simpleMode) {
        // assigned before super(): the super constructor already loads the items
        this.owner = owner;
        super(sourceId, displayId, simpleMode);
    }

    @Override
    public void saveItems(List<Integer> items) {
        CarInfoItem.saveItems(items, "SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }

    @Override
    public List<Integer> loadItems() {
        return CarInfoItem.loadItems("SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }

    @Override
    public void clearItems() {
        CarInfoItem.resetItemsQuietly("SDATA_LS_CAR_INFO_USE_ITEMS" + owner.sourceId, true);
    }
}
