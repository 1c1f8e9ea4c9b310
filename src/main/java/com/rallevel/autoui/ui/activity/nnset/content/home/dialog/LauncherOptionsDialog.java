/*
 * Binds three launcher options to their rows: a protocol selector behind an item button, a
 * system-launcher toggle, and a door-popup toggle.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ButtonSettingBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.option.binding.ProtocolSelector;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LauncherOptionsDialog extends TitledPage<ButtonSettingBinding> {

    public LauncherOptionsDialog() {
        super(12, StringResHelper.getString(R.string.func_set_other));
    }

    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.code_protocol_open_set), new ProtocolSelector(), content.console);
        // The default for this toggle is not fixed. It follows DeviceConfig.isVersionTwo, so
        // devices where that flag is true start with it enabled.
        SettingBindings.bindBoolSetting("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo, content.openYuancheLauncher);
        // The door popup defaults to on when the preference is absent.
        SettingBindings.bindBoolSetting("SDATA_SHOW_DOOR_POPUP", true, content.openDoorPopup);
    }

    @Override
    protected ButtonSettingBinding createContent(LayoutInflater inflater) {
        return ButtonSettingBinding.inflate(inflater);
    }
}
