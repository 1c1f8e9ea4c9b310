/*
 * Shows a scrollable page of on/off switches, each bound to a stored boolean that defaults to
 * false. Two switches post a CodedValue(0) on the event bus whenever they are toggled, and a third
 * schedules an app restart whenever its value changes. The page keeps no state of its own; the
 * binder helpers read and write each setting.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydSetScrollBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.byd.command.CodedValue;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class BydFixPage extends TitledPage<BydSetScrollBinding> {

    public BydFixPage() {
        super(12, StringResHelper.getString(R.string.tab_set_byd_fix_title));
        heightDp = 500;
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindBoolSetting(
                "SDATA_BYD_POWER_TEN_FIX", false, content.setBydPowerTenFix);
        // The same event is posted whether the switch goes on or off, so subscribers see both
        // directions of the change.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_WINDOW_STATE_FIX", false, content.setBydWindowStateFix,
                checked -> EventBus.getDefault().post(new CodedValue(0)));
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_TC_STATE_FIX", false, content.setBydTcStateFix,
                checked -> EventBus.getDefault().post(new CodedValue(0)));
        SettingBinder.bindBoolSetting(
                "SDATA_ACC_NEED_RESTART", false, content.setBydAccRestartApp);
        SettingBinder.bindBoolSetting(
                "SDATA_AC_USE_COMPATIBLE_AC", false, content.setHtAcUseCompatibleAc);
        // Any change, in either direction, schedules the restart 100 ms later through
        // ThreadManager instead of running it inside the listener.
        SettingBinder.bindBoolSettingWithListener(
                "SDATA_BYD_LOW_VERSION_CHECK", false, content.setBydLowCheck,
                v -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 100L));
    }

    @Override
    protected BydSetScrollBinding createContent(LayoutInflater inflater) {
        return BydSetScrollBinding.inflate(inflater);
    }
}
