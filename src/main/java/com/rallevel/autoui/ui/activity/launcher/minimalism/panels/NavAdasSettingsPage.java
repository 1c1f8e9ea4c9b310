/*
 * Binds the navigation and ADAS settings page: a navigation-app picker row, a plugin-mode selector
 * and two linked toggles. Each row is shown or hidden from the stored navigation type, display
 * mode and preferences. The toggles save their values under preference keys. Each change posts a
 * setting event on the default EventBus so other parts of the app can react.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.panels;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavAdasSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.DisplayModeStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.option.binding.SettingOptionSelector;

import org.greenrobot.eventbus.EventBus;

public class NavAdasSettingsPage extends TitledPage<NavAdasSettingsBinding> {

    public NavAdasSettingsPage() {
        super(12, StringResHelper.getString(2131691826));
    }

    @Override
    protected NavAdasSettingsBinding createContent(LayoutInflater inflater) {
        return NavAdasSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Fills the app label before any picker interaction, from the stored navigation class or
        // the device's default package.
        updateNaviLabel();

        content.setNavApp.setButtonClickListener(view -> {
            // The picker calls updateNaviLabel back so the label shows the new choice.
            NaviChooser.showNaviPicker(this::updateNaviLabel);
        });

        // The app-choice row appears only when the stored navigation type is 99.
        content.setNavApp.setVisibility(NavType.loadType() == 99
                ? View.VISIBLE : View.GONE);

        content.setPluginMode.setVisibility(NavType.isEmbeddedNav()
                ? View.VISIBLE : View.GONE);

        if (NavType.isEmbeddedNav()) {
            // After a plugin-mode selection, the ADAS view is animated visible only when the nav
            // mode is now 100, and SettingIntAC(5) is posted.
            SettingBindings.bindSelectListWithListener(new SettingOptionSelector(), content.setPluginMode, i -> {
                ViewAnimUtil.animateVisibilityWithFlag(content.vAdas,
                        DisplayModeStore.loadNavMode() == 100, true);

                EventBus.getDefault().post(new SettingIntAC(5));
            });

            // Sets the initial state only for mode 101; INVISIBLE hides the view but keeps its
            // layout space. Any other mode leaves the layout's default visibility.
            if (DisplayModeStore.loadNavMode() == 101) {
                content.vAdas.setVisibility(View.INVISIBLE);
            }
        }

        // The ADAS toggle defaults to false. Changing it posts SettingIntH(2) and shows or hides
        // the car-distance toggle to match.
        SettingBindings.bindBoolSettingWithListener("SDATA_NAV_ADAS_REPLACE_CAR", false,
                content.setUseAdas, (SettingBindings.BoolCallback) chk -> {
            EventBus.getDefault().post(new SettingIntH(2));
            ViewAnimUtil.animateVisibilityWithFlag(content.setUseCarDis, chk, true);
        });

        // The car-distance toggle defaults to true and posts SettingIntH(1) on change.
        SettingBindings.bindBoolSettingWithListener("SDATA_ADAS_USE_CAR_DIS", true,
                content.setUseCarDis, (SettingBindings.BoolCallback) chk -> {
            EventBus.getDefault().post(new SettingIntH(1));
        });

        // The initial visibility reads the same key and default as the ADAS toggle, so the two
        // agree when the page opens.
        content.setUseCarDis.setVisibility(PrefUtil.getBoolean("SDATA_NAV_ADAS_REPLACE_CAR", false)
                ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateNaviLabel() {
        // A stored class that resolves to no known app falls back to a string resource as the
        // label.
        AppInfo app = LauncherAppManager.getInstance().getApp(
                PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));

        if (app != null) {
            content.setNavApp.setValue("" + app.name);
        } else {
            content.setNavApp.setValue(StringResHelper.getString(2131691914));
        }
    }

}
