/*
 * Binds a car settings panel to stored settings: two compatibility switches, a car-info OBD
 * switch, a numeric back delay, a heads-up action list and four switches that share one bit field.
 * The keep-full row is visible only while the first compatibility switch is on; the initial state
 * is read from SettingsCache and the listener updates it on each change. Choosing a heads-up
 * action offers an app restart. Toggling any of the four car-control switches writes its bit
 * through SettingBitHelper and posts SettingIntY(1) on the default EventBus.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.SettingBitHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipSettingsBinding5;
import com.rallevel.autoui.option.binding.HeadsUpAction;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.activity.set.event.SettingIntY;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class BydCarControlView2 extends BaseContentView<PipSettingsBinding5> {

    public BydCarControlView2(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {

        // bindCheck ties the switch to its ZDATA key with default false; the listener itself only
        // shows or hides the keep-full row.
        NSetPrefItemBinder.bindCheck("ZDATA_BYD_PIP_COMPATIBLE", false, this.getViewBinding().bydPipCompatible, (NSetPrefItemBinder.CheckChangeListener) (checked) -> {
            this.getViewBinding().bydPipCompatibleKeepFull.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        // A toast appears only when keep-full is turned on; turning it off is silent.
        NSetPrefItemBinder.bindCheck("ZDATA_BYD_PIP_COMPATIBLE_KEEP_FULL", false, this.getViewBinding().bydPipCompatibleKeepFull, (NSetPrefItemBinder.CheckChangeListener) (checked) -> {
            if (checked) {
                ToastManager.getInstance().showResource(2131689934);
            }

        });
        // Sets the starting visibility from the cached compatibility value using the same rule as
        // the listener, so with nothing stored (default false) the row starts hidden.
        this.getViewBinding().bydPipCompatibleKeepFull.setVisibility(SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE", false) ? View.VISIBLE : View.GONE);
        NSetItemBinder2.bindCheck("SDATA_BYD_CAR_INFO_USE_OBD", false, this.getViewBinding().carInfoUseObd);
        // SDATA_PIP_BACK_YANCHI defaults to 3; PipWidgetView binds the same key and default, so
        // both panels edit one value.
        NSetItemBinder.bindNum("SDATA_PIP_BACK_YANCHI", 3, this.getViewBinding().backDelay);
        // The formatter ignores its second argument and appends a suffix resource to the number,
        // e.g. 3 followed by that suffix.
        this.getViewBinding().backDelay.setValueFormatter((num, num2) -> {
            return num + StringResHelper.getString(2131693519);
        });
        // Every selection in the HeadsUpAction list opens a confirm dialog with its own title,
        // cancel and positive texts.
        NSetItemBinder2.bindSelectList(new HeadsUpAction(), this.getViewBinding().headsUpAction, (mode) -> {
            MessageDialog messageDialog = new MessageDialog(this.getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691686));
            messageDialog.setCancelText(StringResHelper.getString(2131691993));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            // Confirming schedules AppUtils.restartApp() 300 ms later through ThreadManager rather
            // than restarting inside the click.
            messageDialog.setPositiveListener((dialog) -> {
                ThreadManager.getInstance().schedule(() -> {
                    AppUtils.restartApp();
                }, 300L);
            });
            messageDialog.show();
        });
        // Each switch stores one bit of SDATA_BYD_CAR_CONTROL_CHECK
        this.getViewBinding().carControlCheck2.setChecked(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 2, false));
        // Bit 2 defaults to false; the stored bit is read once for the initial state and written
        // on every later change.
        this.getViewBinding().carControlCheck2.setOnCheckChangeListener((view, isChecked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 2, isChecked);
            // All four switches post the identical SettingIntY(1), so a receiver cannot tell from
            // the event which bit changed.
            EventBus.getDefault().post(new SettingIntY(1));
        });
        this.getViewBinding().carControlCheck1.setChecked(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false));
        this.getViewBinding().carControlCheck1.setOnCheckChangeListener((view, isChecked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, isChecked);
            EventBus.getDefault().post(new SettingIntY(1));
        });
        this.getViewBinding().carControlCheck0.setChecked(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, false));
        this.getViewBinding().carControlCheck0.setOnCheckChangeListener((view, isChecked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, isChecked);
            EventBus.getDefault().post(new SettingIntY(1));
        });
        // Bit 3 is the only one of the four with a default of true, so with no stored value this
        // switch starts checked and the other three start unchecked.
        this.getViewBinding().carControlCheck3.setChecked(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, true));
        this.getViewBinding().carControlCheck3.setOnCheckChangeListener((view, isChecked) -> {
            SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, isChecked);
            EventBus.getDefault().post(new SettingIntY(1));
        });
    }

    /**
     * Supplies the PipSettingsBinding5 type that getViewBinding() returns throughout this panel.
     */
    @Override
    protected PipSettingsBinding5 createBinding(LayoutInflater inflater) {
        return PipSettingsBinding5.inflate(inflater);
    }
}
