/*
 * Settings page for the state bar's air-conditioning console and seat controls. onBind ties each
 * control on the AcSetBinding layout to a preference key through SettingBindings. A change to the
 * seat selector posts StateBarIndexEvent(1), and a change to any console toggle posts
 * StateBarIndexEvent(2). The long-press selector and the wind popup toggle only write their
 * preferences and post nothing.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar2;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AcSetBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;

import org.greenrobot.eventbus.EventBus;

public class StateBarAcPage extends TitledPage<AcSetBinding> {

    public StateBarAcPage() {
        super(12, StringResHelper.getString(R.string.sn_ac_set));
        setWidth(660);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // The second label maps to heating = true. The setting is saved before
        // StateBarIndexEvent(1) is posted, so listeners read the new value.
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(R.string.m_chair_wind), StringResHelper.getString(R.string.statebar_chairheat)}, PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false) ? 1 : 0, content.chairType, i -> {
            PrefUtil.putBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", i == 1);
            EventBus.getDefault().post(new StateBarIndexEvent(1));
        });

        // The mapping here is the reverse of the seat selector above: index 0 stores true and
        // index 1 stores false. With the default true the selector starts on index 0, and picking
        // index 1 writes false. This selector posts no event, so nothing is told to refresh when
        // it changes.
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(R.string.statebar_chair_open_popup), StringResHelper.getString(R.string.statebar_chair_long_open_popup)}, PrefUtil.getBoolean("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", true) ? 0 : 1, content.chairLongClickType, i -> PrefUtil.putBoolean("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", i == 0));


        // Each of the eight console toggles below uses the same listener, which ignores the new
        // value k and posts StateBarIndexEvent(2). Listeners therefore learn that the console
        // group changed, but not which toggle changed. Every default is true except QCS and HCS,
        // which start false.
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", true, content.acConsoleAuto, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", true, content.acConsoleCycle, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", true, content.acConsoleTongfeng, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", true, content.acConsoleWind, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", false, content.acConsoleQcs, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", false, content.acConsoleHcs, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", true, content.acConsoleAc, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", true, content.acConsoleSync, k -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });

        // This toggle is bound without a listener, so changing it posts no StateBarIndexEvent,
        // unlike the console toggles above.
        SettingBindings.bindBoolSetting("SDATA_STATEBAR_WIND_RANK_POPUP", true, content.acWindPopup);
    }

    @Override
    protected AcSetBinding createContent(LayoutInflater inflater) {
        return AcSetBinding.inflate(inflater);
    }

}
