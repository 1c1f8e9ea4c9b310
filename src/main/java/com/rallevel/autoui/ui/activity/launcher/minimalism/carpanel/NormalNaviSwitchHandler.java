/*
 * Intercepts the toggle for navigation type id 99 so the user picks a default navigation app.
 * Every other type, and type 99 once the choice is made, goes to the parent apply.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.common.ToastManager;

class NormalNaviSwitchHandler extends WidgetToggleAction {
    NormalNaviSwitchHandler(NavItem navItem) {
    }

    @Override
    public boolean apply(NavType navType) {
        if (navType.getTypeId() == 99) {
            // The force flag clears the selected flag first, so while the force flag is set, the
            // picker opens on every call.
            if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
            }
            // The picker also opens whenever the saved launcher mode is 2, even after a choice;
            // returning true skips the parent apply. The picker callback saves type 99 and
            // refreshes the navigation engine.
            if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false) || LauncherMode.loadSavedMode() == 2) {
                SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                ToastManager.getInstance().showResource(R.string.navigation_comfirm_normal_default_app);
                NaviChooser.showNaviPicker(() -> {
                    NavType.saveType(Integer.valueOf(99));
                    NavEngineManager.getInstance().refreshEngine();
                });
                return true;
            }
        }
        return super.apply(navType);
    }
}
