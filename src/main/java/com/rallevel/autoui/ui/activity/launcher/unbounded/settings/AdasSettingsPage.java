/*
 * Settings page for ADAS display options: a button to pick the navigation app, a switch that lets
 * navigation ADAS replace the car's own, and a switch for using the car's distance. The
 * car-distance switch is bound only when DeviceConfig.isTypeThirteenOrSixteen() is false. Each
 * switch saves to its preference key and posts a SettingIntH event with its own code, 2 or 1.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.settings;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AdasSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.nnset.setview.SelectBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class AdasSettingsPage extends TitledPage<AdasSettingsBinding> {
    public AdasSettingsPage() {
        super(12, StringResHelper.getString(R.string.common_adasview_nav_adas));
    }

    @Override
    protected void onBind() {
        super.onBind();

        content.setNavApp.setButtonClickListener(view -> NaviChooser.showNaviPicker(null));


        // Toggling this posts code 2 and animates the car-distance row's visibility to follow the
        // new value.
        SelectBinder.bindBoolSettingWithListener("SDATA_UN_NAV_ADAS_REPLACE_CAR", false, content.setUseAdas, aBoolean -> {
            EventBus.getDefault().post(new SettingIntH(2));
            ViewAnimUtil.animateVisibilityWithFlag(content.setUseCarDis, aBoolean, true);
        });

        // On these device types, the whole ADAS block is hidden and the car-distance switch is
        // never bound.
        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            content.adas.setVisibility(View.GONE);
        } else {
            SelectBinder.bindBoolSettingWithListener("SDATA_UN_ADAS_USE_CAR_DIS", true, content.setUseCarDis, aBoolean -> {
                EventBus.getDefault().post(new SettingIntH(1));
            });

            // Initial visibility mirrors the stored replace flag. INVISIBLE rather than GONE keeps
            // the row's space in the layout.
            content.setUseCarDis.setVisibility(!PrefStore.getBoolean2("SDATA_UN_NAV_ADAS_REPLACE_CAR", false) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected AdasSettingsBinding createContent(LayoutInflater inflater) {
        return AdasSettingsBinding.inflate(inflater);
    }
}
