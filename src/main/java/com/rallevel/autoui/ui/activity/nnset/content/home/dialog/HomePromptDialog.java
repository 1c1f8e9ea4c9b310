/*
 * Other-settings page for the launcher prompt area. Each row is shown or hidden depending on the
 * launcher mode, the saved prompt type and the device type. Boolean rows are bound to preference
 * keys through SettingBindings. A change either posts an EventBus event or, for the maximised
 * prompt toggle, schedules an app restart 300 ms later. When the saved prompt type isn't 1, two
 * device types show only one of the time and head select rows, picked by the stored
 * SDATA_PROMPT_USE_TIME_REPLACE_HEAD flag.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CarInfoSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.BrightnessAction;
import com.rallevel.autoui.option.binding.SimpleToggleOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.CarInfoSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class HomePromptDialog extends TitledPage<CarInfoSettingsBinding> {

    public HomePromptDialog() {
        super(12, StringResHelper.getString(R.string.set_other));
    }

    @Override
    protected void onBind() {
        super.onBind();

        boolean specialMode = LauncherMode.isSpecialMode();
        // The maximised prompt toggle appears only when the launcher is in neither special mode
        // nor car mode; in either of those modes it is GONE.
        if (!specialMode && !LauncherMode.isCarMode()) {
            // Changing this toggle does not update the page in place. It schedules
            // AppUtils.restartApp on ThreadManager to run 300 ms later.
            SettingBindings.bindBoolSettingWithListener("SDATA_MINIM_USE_MAX_PROMPT", DeviceConfig.isLauncherCompact, (this.content).useMax, (SettingBindings.BoolCallback) ((checked) ->
                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L)));
        } else {
            (this.content).useMax.setVisibility(View.GONE);
        }

        // Saved launcher mode 6 hides the paper background option. Otherwise a change posts
        // SettingIntE 99.
        if (LauncherMode.loadSavedMode() == 6) {
            (this.content).paperBgAutoHandle.setVisibility(View.GONE);
        } else {
            SettingBindings.bindBoolSettingWithListener("SDATA_PAPER_PROMPT_BG_AUTO_CHANGE", true, (this.content).paperBgAutoHandle, (SettingBindings.BoolCallback) ((checked) ->
                    EventBus.getDefault().post(new SettingIntE(99))));
        }

        // Both select lists are bound before the prompt-type check, so they are wired in every
        // branch. Their visibility changes below only when the prompt type isn't 1.
        SettingBindings.bindSelectList(new SimpleToggleOptions(), (this.content).timeOpen);
        SettingBindings.bindSelectList(new BrightnessAction(), (this.content).headOpen);

        // Saved prompt type 1 hides the OBD-first option and leaves the time and head rows at
        // their layout visibility.
        if (BydPromptType.getSavedType() == 1) {
            (this.content).carInfoObdFirst.setVisibility(View.GONE);
        } else {
            (this.content).carInfoObdFirst.setVisibility(View.VISIBLE);
            SettingBindings.bindBoolSettingWithListener("SDATA_LS_PROMPT_CAR_OBD_FIRST", false, (this.content).carInfoObdFirst, (SettingBindings.BoolCallback) ((checked) ->
                    EventBus.getDefault().post(new CarInfoSettingEvent(2))));

            // Where the replace-head flag is read depends on the device. DuduOS devices use
            // PrefUtil, type two devices use BydSharedPreUtil, and any other device starts from
            // true.
            boolean useReplaceHead;
            if (DeviceConfig.isDuduOsDevice()) {
                useReplaceHead = PrefUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false);
            } else if (DeviceConfig.isTypeTwo()) {
                useReplaceHead = BydSharedPreUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false);
            } else {
                useReplaceHead = true;
            }
            // Only these two device types swap the rows: a true flag shows timeOpen and hides
            // headOpen, and a false flag does the reverse. Other devices keep both rows as laid
            // out.
            if (DeviceConfig.isDuduOsDevice()) {
                (this.content).timeOpen.setVisibility(useReplaceHead ? View.VISIBLE : View.GONE);
                (this.content).headOpen.setVisibility(!useReplaceHead ? View.VISIBLE : View.GONE);
            } else if (DeviceConfig.isTypeTwo()) {
                (this.content).timeOpen.setVisibility(useReplaceHead ? View.VISIBLE : View.GONE);
                (this.content).headOpen.setVisibility(!useReplaceHead ? View.VISIBLE : View.GONE);
            }
            String str = "!!!!!" + PrefUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false);
        }
    }

    @Override
    protected CarInfoSettingsBinding createContent(LayoutInflater inflater) {
        return CarInfoSettingsBinding.inflate(inflater);
    }
}
