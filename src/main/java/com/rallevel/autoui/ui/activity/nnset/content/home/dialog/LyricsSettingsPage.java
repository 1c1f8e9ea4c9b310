/*
 * Builds a settings panel of button and switch rows. A console row opens a protocol selector, two
 * switches persist booleans, and the lyric-path row stores a chosen file path and has a clear
 * button. When DeviceConfig.isType4() holds, three of these rows are hidden after they are bound.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetButtonsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ProtocolSelector;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LyricsSettingsPage extends TitledPage<NDSetButtonsBinding> {
    public LyricsSettingsPage() {
        super(12, StringResHelper.getString(2131693357));
    }

    @Override
    protected NDSetButtonsBinding createContent(LayoutInflater inflater) {
        return NDSetButtonsBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindItemButton(StringResHelper.getString(2131692788), new ProtocolSelector(), content.console);
        // The default follows DeviceConfig.isVersionTwo, so an unset preference reads differently
        // per device.
        SettingBindings.bindBoolSetting("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo, content.openYuancheLauncher);

        // Uses the same handling and the same preference key as the vehicle page. A path set on
        // either page therefore shows on the other the next time that page is bound.
        String path = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
        if (MiscUtils.isEmpty(path)) {
            content.musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
        } else {
            content.musicLrcLocalPath.setValue(path);
            content.musicLrcLocalPath.setRightTopButtonShow(true);
        }
        content.musicLrcLocalPath.setButtonClickListener((view) -> {
            FilePickerDialog picker = new FilePickerDialog(StringResHelper.getString(2131692861));
            picker.setSingleListener(path2 -> {
                PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", path2);
                content.musicLrcLocalPath.setValue(path2);
                content.musicLrcLocalPath.setRightTopButtonShow(true);
            });
            picker.show();
        });
        // Clearing stores the empty string, which the isEmpty check above treats as no path.
        content.musicLrcLocalPath.setRightTopButtonClickListener((view) -> {
            PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
            content.musicLrcLocalPath.setRightTopButtonShow(false);
            content.musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
        });
        content.musicLrcLocalPath.setRightTopButton(StringResHelper.getString(2131690411));

        SettingBindings.bindBoolSetting("SDATA_SHOW_DOOR_POPUP", true, content.openDoorPopup);

        // The rows are bound before they are hidden, so the hidden rows' preferences keep their
        // stored values.
        if (DeviceConfig.isType4()) {
            content.console.setVisibility(View.GONE);
            content.openDoorPopup.setVisibility(View.GONE);
            content.openYuancheLauncher.setVisibility(View.GONE);
        }
    }
}
