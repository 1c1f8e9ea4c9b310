/*
 * Settings page for which system items the state bar shows and how many dock apps it holds.
 * Toggles bound in onBind post StateBarIndexEvent(5), and a change to the dock count posts
 * StateBarIndexEvent(6). Two DeviceConfig checks decide whether extra groups of toggles are shown
 * and bound. Tapping the apps row builds one option per dock slot, up to the stored count, and
 * opens a DualSelectPage. Each selection made there posts a StateBarNameEvent.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar2;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AndroidUseSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.StatusBarToggleAction;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StateBarSystemPage
        extends TitledPage<AndroidUseSettingsBinding>
        implements View.OnClickListener {

    public StateBarSystemPage() {
        super(12, StringResHelper.getString(R.string.setting_group_system_launcher));
        setWidth(660);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // The page is the button listener for the apps row, and onClick is what opens the
        // dock-slot picker.
        content.appsView.setButtonClickListener(this);

        // Every toggle on this page uses a listener that ignores the new value and posts the same
        // index, 5. The dock count below is the only control that posts 6.
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_TASK", true, content.androidTaskView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_ALL_APP", false, content.androidAllAppView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
        // The default is 4, the same default onClick uses when it reads this key to decide how
        // many slots to offer.
        SettingBindings.bindNumberSettingWithListener("SDATA_STATE_BAR_DOCK_NUM", 4, content.appNumView, (v, k) -> {
            EventBus.getDefault().post(new StateBarIndexEvent(6));
        });
        // The selection list is bound from a StatusBarToggleAction and posts no StateBarIndexEvent
        // from this page.
        SettingBindings.bindSelectList(new StatusBarToggleAction(), content.timeShowTypeView);
        // When the check is false, the group is hidden and its five toggles are never bound.
        if (DeviceConfig.isTypeTwo()) {
            content.bydAndroidLayout.setVisibility(View.VISIBLE);
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_FP", true, content.androidFpView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_AIR", false, content.androidAirView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false, content.androidTianchuangView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_HV", true, content.androidHvView, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_360", false, content.android360View, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
        } else {
            content.bydAndroidLayout.setVisibility(View.GONE);
        }

        // This check is independent of the one above. The air and 360 keys bound here are the same
        // keys as in the previous group, so on a device passing both checks, two views write each
        // of those keys.
        if (DeviceConfig.isType10()) {
            content.lingkeAndroidLayout.setVisibility(View.VISIBLE);
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_AIR", false, content.androidAir2View, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_ANDROID_USE_360", false, content.android3602View, k -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
        } else {
            content.lingkeAndroidLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.appsView)) {
            List<DualSelectPage.DualOption> options = new ArrayList<>();
            // The same key and default as the dock count control are used, so the number of slots
            // follows that setting.
            int dockNum = PrefUtil.getInt("SDATA_STATE_BAR_DOCK_NUM", 4);
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_x), "SDATA_STATEBAR_DOCK_APP1_CLASS"));
            // Slot 1 is always offered, and each later slot is added only when the count reaches
            // it. A count of 4 gives slots 1 to 4, a count of 0 or 1 gives only slot 1, and any
            // count above 6 still gives six.
            if (dockNum >= 2) {
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_y), "SDATA_STATEBAR_DOCK_APP2_CLASS"));
            }
            if (dockNum >= 3) {
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_z), "SDATA_STATEBAR_DOCK_APP3_CLASS"));
            }
            if (dockNum >= 4) {
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_a), "SDATA_STATEBAR_DOCK_APP4_CLASS"));
            }
            if (dockNum >= 5) {
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_b), "SDATA_STATEBAR_DOCK_APP5_CLASS"));
            }
            if (dockNum >= 6) {
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(R.string.btn_c), "SDATA_STATEBAR_DOCK_APP6_CLASS"));
            }
            DualSelectPage p = new DualSelectPage(StringResHelper.getString(R.string.dlg_title_set_apps), options, MenuItemFactory.buildMenuItems());
            // The listener ignores the name and posts only the classKey that DualSelectPage
            // reports for the chosen option.
            p.setListener((classKey, name) -> {
                EventBus.getDefault().post(new StateBarNameEvent(classKey));
            });
            p.show();
        }
    }

    @Override
    protected AndroidUseSettingsBinding createContent(LayoutInflater inflater) {
        return AndroidUseSettingsBinding.inflate(inflater);
    }
}
