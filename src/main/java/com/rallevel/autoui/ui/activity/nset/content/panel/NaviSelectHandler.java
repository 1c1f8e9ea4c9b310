/*
 * Decides what happens when a navigation type is selected for a GpsPage. Type id 99 is intercepted
 * the first time by opening a navigation picker, and everything else goes to the inherited apply.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.permission.NaviChooser;

class NaviSelectHandler extends WidgetToggleAction {

    final GpsPage page;

    NaviSelectHandler(GpsPage page) {
        this.page = page;
    }

    @Override
    public boolean apply(final NavType item) {
        // For id 99, the force flag clears the selected flag, so the picker opens on every
        // selection. Otherwise it opens only until the flag is set. The picker runs on the main
        // thread, and its callback saves 99, refreshes the engine and updates the page. Returning
        // false skips the inherited handling for that selection.
        if (item.getTypeId() == 99) {
            if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
            }
            // First selection of this type goes through the picker instead of the default handling
            if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                ToastManager.getInstance().showResource(2131691947);
                ThreadManager.getInstance().postToMain(() -> NaviChooser.showNaviPicker(() -> {
                    int naviTyp = 99;
                    NavType.saveType(naviTyp);
                    NavEngineManager.getInstance().refreshEngine();
                    NavType newVal = NavType.fromTypeId(naviTyp);
                    page.getViewBinding().setNav.setValue(newVal.getName());
                    page.applyNavType(newVal);
                }));
                return false;
            }
        }
        return super.apply(item);
    }
}
