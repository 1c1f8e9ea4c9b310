/*
 * Settings page for music lyrics. It binds two boolean preferences that post SettingIntAA events,
 * a lyric size list and a local lyrics folder row that can be picked through FilePickerDialog or
 * cleared. The stored path is the empty string when unset, and the row then shows placeholder text
 * with its clear button hidden.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicLrcSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.WindowItems;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class LrcSettingDialog extends TitledPage<MusicLrcSettingsBinding> {
    public LrcSettingDialog() {
        super(12, StringResHelper.getString( 2131691488));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // The event is posted only when switching is turned off; turning it on posts nothing.
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", false, pageBinding.itemCanSwitchLrc, (b) -> {
            if (!b) {
                EventBus.getDefault().post(new SettingIntAA(6));
            }
        });
        // Posts SettingIntAA(7) on every change, in either direction.
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false, pageBinding.titleUseLrc, (b) -> {
            EventBus.getDefault().post(new SettingIntAA(7));
        });
        // Hidden when the new widget model flag is on, which is its default, though its listener
        // is still bound.
        pageBinding.lrcSize.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? View.GONE : View.VISIBLE);
        SettingBindings.bindSelectListWithListener(new WindowItems(), pageBinding.lrcSize, item -> EventBus.getDefault().post(new SettingIntAA(2)));

        // Hides the path row on these devices; the listeners below are still attached.
        if (DeviceConfig.isDuduOsDevice()) {
            pageBinding.lrcLocalPath.setVisibility(View.GONE);
        }
        String value = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
        if (MiscUtils.isEmpty(value)) {
            pageBinding.lrcLocalPath.setValue( StringResHelper.getString( 2131691926));
        } else {
            pageBinding.lrcLocalPath.setValue(value);
            pageBinding.lrcLocalPath.setRightTopButtonShow(true);
        }
        // A picked path is stored at once, with no confirm step, and the clear button is revealed.
        pageBinding.lrcLocalPath.setButtonClickListener((v) -> {
            FilePickerDialog pickerDialog = new FilePickerDialog(StringResHelper.getString( 2131692861));
            pickerDialog.setSingleListener(item -> {
                PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", item);
                pageBinding.lrcLocalPath.setValue(item);
                pageBinding.lrcLocalPath.setRightTopButtonShow(true);
            });
            pickerDialog.show();
        });
        pageBinding.lrcLocalPath.setRightTopButtonClickListener(v -> {
            // Clearing writes an empty string, which the isEmpty check above reads as unset.
            PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
            pageBinding.lrcLocalPath.setRightTopButtonShow(false);
            pageBinding.lrcLocalPath.setValue( StringResHelper.getString( 2131691926));
        });
        pageBinding.lrcLocalPath.setRightTopButton( StringResHelper.getString( 2131690411));
    }

    @Override
    protected MusicLrcSettingsBinding createContent(LayoutInflater inflater) {
        return MusicLrcSettingsBinding.inflate(inflater);
    }
}
