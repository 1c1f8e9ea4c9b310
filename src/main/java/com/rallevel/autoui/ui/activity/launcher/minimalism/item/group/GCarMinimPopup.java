package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;

import java.util.List;

/**
 * Editor of the car group card's items on minim models, kept by the carinfo2 CarInfoItem under the
 * card's SDATA_MINIM_GCAR_INFO_USE_ITEMS key.
 */
class GCarMinimPopup extends CarInfoReorderDialog {
    GCarMinimPopup(GCarItemView view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void onOrderChanged(List<Integer> itemIds) {
        CarInfoItem.saveItems(itemIds, "SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    @Override
    public List<Integer> createSelectedList() {
        return CarInfoItem.loadItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    @Override
    public void onConfirm() {
        CarInfoItem.resetItemsQuietly("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }
}
