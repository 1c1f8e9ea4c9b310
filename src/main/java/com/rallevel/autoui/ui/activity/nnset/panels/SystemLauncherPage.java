/*
 * Holds three boolean switches, one of which defaults to DeviceConfig.isVersionTwo. The window
 * switch is guarded: turning it on from a stored false is undone at once. It is committed only
 * after the user accepts a ConfirmDialog and then presses the left button of a second warning
 * dialog.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetCheckBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class SystemLauncherPage extends TitledPage<NDSetCheckBinding> {

    public SystemLauncherPage() {
        super(12, StringResHelper.getString(R.string.tab_set_yuanche_title));
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindBoolSetting(
                "SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo, content.yuancheLauncherCheck);
        SettingBindings.bindBoolSetting(
                "SDATA_BYD_ALLOW_ALL_OPEN_BACK", false, content.bydDoorBackCheck);

        // Captured once at bind time. The guard therefore stays active while the page is bound,
        // even after the user has confirmed once and later unchecks and re-checks the switch.
        boolean was = PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false);
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_ALLOW_OPEN_WIN", false, content.allowDuduWinCheck, checked -> {
                    // Only an off-to-on change from a stored false is intercepted. Unchecking, or
                    // checking when the stored value was already true, is left to the binder.
                    if (!was && checked) {
                        // The preference and the check box are reset first, so closing either
                        // dialog any other way leaves the setting off.
                        PrefUtil.putBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false);
                        content.allowDuduWinCheck.setCheck(false);
                        ConfirmDialog confirmDialog = new ConfirmDialog(() -> {
                            ButtonDialog dialog = new ButtonDialog(3);
                            dialog.setTitle(StringResHelper.getString(R.string.dialog_this_will_cause_both_unable_2));
                            dialog.setLeftText(StringResHelper.getString(R.string.dialog_i_know_and_agree));
                            dialog.setBottomTextRes(R.string.dialog_this_will_not_remind_again);
                            dialog.setLeftClickListener(view -> {
                                view.dismiss();
                                // Only the second dialog's left button restores the check and
                                // stores true.
                                content.allowDuduWinCheck.setCheck(true);
                                PrefUtil.putBoolean("SDATA_BYD_ALLOW_OPEN_WIN", true);
                            });
                            dialog.show();
                        });
                        confirmDialog.show();
                    }
                });
    }

    @Override
    protected NDSetCheckBinding createContent(LayoutInflater inflater) {
        return NDSetCheckBinding.inflate(inflater);
    }
}
