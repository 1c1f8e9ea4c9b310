/*
 * Binds the icon-grid item picker to the minimal-mode item list stored by BydCarControl. Each of
 * the three dialog hooks (save, load, clear) forwards straight to the matching BydCarControl call,
 * and no state is held here.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.dialog.panel.IconGridDialog;

import java.util.List;

class CarInfoItemsConfigE4 extends IconGridDialog {
    CarInfoItemsConfigE4(CarPanelItem view, int themeResId, int iconResId, boolean enabled) {
        super(themeResId, iconResId, enabled);
    }

    @Override
    public void saveItems(List<Integer> itemIds) {
        BydCarControl.saveUseMinimItems(itemIds);
    }

    @Override
    public List<Integer> loadItems() {
        return BydCarControl.getUseMinimItems();
    }

    @Override
    public void clearItems() {
        BydCarControl.resetUseMinimItems();
    }
}
