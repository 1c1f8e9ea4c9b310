/*
 * Connects a reorder dialog's load, save and reset hooks to BydCarInfoItems. All three use one key
 * made of a fixed prefix plus the owning PendantCarInfoDialog's sourceId, so each source keeps its
 * own item list.
 */
package com.rallevel.autoui.ui.dialog.panel;

import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;

import java.util.List;

class BydCarInfoReorderDialog extends ReorderDialog {
    final PendantCarInfoDialog dialog;
    BydCarInfoReorderDialog(PendantCarInfoDialog pendantCarInfoDialog, int spanCount, int columnCount, boolean vertical) {
        super(spanCount, columnCount, vertical);
        dialog = pendantCarInfoDialog;
    }

    @Override
    public void onOrderChanged(List<Integer> newList) {
        BydCarInfoItems.saveItems(newList, "SDATA_BYD_CAR_INFO_USE_ITEMS" + dialog.sourceId, true);
    }

    @Override
    public List<Integer> createSelectedList() {
        return BydCarInfoItems.loadItems("SDATA_BYD_CAR_INFO_USE_ITEMS" + dialog.sourceId, true);
    }

    @Override
    public void onConfirm() {
        // Confirming resets the stored list under that key instead of saving the current order.
        BydCarInfoItems.resetItems("SDATA_BYD_CAR_INFO_USE_ITEMS" + dialog.sourceId, true);
    }
}
