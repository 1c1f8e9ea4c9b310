/*
 * Builds the vehicle settings panel: the constructor gives TitledPage a fixed value and a resource
 * title, createContent inflates the button-panel binding, and onBind wires each row to a
 * preference key once content exists. Switches write their preference on change and post an
 * EventBus event so other listeners can re-read it. The lyric-path row keeps three things in step:
 * the stored path, the text shown and the clear button.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NdSetButtonPanelBinding;
import com.rallevel.autoui.common.SettingBitHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntY;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

/**
 * 比亚迪车辆设置页
 */
public class BydSettingsPage extends TitledPage<NdSetButtonPanelBinding> {
    public BydSettingsPage() {
        // The 12 is handed to TitledPage unchanged; the title text comes from a string resource.
        super(12, StringResHelper.getString(2131693357));
    }

    @Override
    protected NdSetButtonPanelBinding createContent(LayoutInflater inflater) {
        return NdSetButtonPanelBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        // The base page's binding runs before any row here is wired.
        super.onBind();

        // Bound without a listener, unlike the rows below, so this page posts no event for it.
        SettingBindings.bindBoolSetting("SDATA_BYD_CAR_INFO_USE_OBD", false, content.bydCarInfoUseObd);

        // Three switches share one bitfield preference, each owning one bit (1, 0, 3). Bit 3
        // defaults on and the others off. Every change posts SettingIntY(1).
        content.hbxControl.setCheck(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false));
        content.hbxControl.setOnCheckChangeListener((v, checked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, checked);
            EventBus.getDefault().post(new SettingIntY(1));
        });
        content.tcControl.setCheck(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, false));
        content.tcControl.setOnCheckChangeListener((v, checked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, checked);
            EventBus.getDefault().post(new SettingIntY(1));
        });
        content.switchItem.setCheck(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, true));
        content.switchItem.setOnCheckChangeListener((v, checked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, checked);
            EventBus.getDefault().post(new SettingIntY(1));
        });

        // An empty stored path means none is chosen, so the row shows a placeholder string and
        // this branch does not show the clear button.
        String path = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
        if (MiscUtils.isEmpty(path)) {
            content.musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
        } else {
            content.musicLrcLocalPath.setValue(path);
            content.musicLrcLocalPath.setRightTopButtonShow(true);
        }
        // Only the picker's single-select callback writes anything: it stores the path, shows it
        // and reveals the clear button.
        content.musicLrcLocalPath.setButtonClickListener((view) -> {
            FilePickerDialog picker = new FilePickerDialog(StringResHelper.getString(2131692861));
            picker.setSingleListener(path2 -> {
                PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", path2);
                content.musicLrcLocalPath.setValue(path2);
                content.musicLrcLocalPath.setRightTopButtonShow(true);
            });
            picker.show();
        });
        // Clearing writes the empty string back, so the next onBind takes the placeholder branch
        // above.
        content.musicLrcLocalPath.setRightTopButtonClickListener((view) -> {
            PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
            content.musicLrcLocalPath.setRightTopButtonShow(false);
            content.musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
        });
        // Gives the clear button its label; its click handler is set just above.
        content.musicLrcLocalPath.setRightTopButton(StringResHelper.getString(2131690411));

        // Posts SettingIntY(2), separate from the event 1 used by the control bits.
        SettingBinder.bindBoolSettingWithListener(
                "SDATA_BYD_MINIM_WIN_FOLLOW",
                false,
                content.winFollow,
                (newValue) -> {
                    EventBus.getDefault().post(new SettingIntY(2));
                }
        );

    }
}
