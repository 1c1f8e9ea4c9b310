/*
 * Builds the in-car controller settings page. A DuduOsOptions selector picks the ControllerOption,
 * and its apply override updates the state flag, the device selector and the mi2 view.
 * isInCarMode, computed from the saved launcher mode, gates mi2 together with controller id 1,
 * both on open and on later changes. A Bluetooth device can be chosen and unbound through the
 * SDATA_INCAR keys. Two launcher prompt switches post SettingIntE(98), and FlagParams events
 * redraw the status icon from ProtocolManager.isRunning.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.VehicleSettingsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.option.binding.DuduOsOptions;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class InCarPage extends NTitledView<VehicleSettingsBinding> implements View.OnClickListener {

    public InCarPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * loadSavedMode is called up to four times. The result is true for saved modes 1, 2, 6 or 7,
     * or when isSpecialMode holds; for example, mode 3 with no special mode gives false.
     */
    private boolean isInCarMode() {
        return LauncherMode.loadSavedMode() == 1
                || LauncherMode.loadSavedMode() == 2
                || LauncherMode.loadSavedMode() == 6
                || LauncherMode.loadSavedMode() == 7
                || LauncherMode.isSpecialMode();
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693360);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The base apply runs first, and the views change only when it returns true.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692790), new DuduOsOptions() {
            @Override
            public boolean apply(ControllerOption controllerOption) {
                boolean isApply = super.apply(controllerOption);
                if (isApply) {
                    contentView.setIncar.setStateShow(controllerOption.getId() != 0);
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setIncarBtSelect, controllerOption.isPrimary(), true);
                    // mi2 shows only when the launcher is in an in-car mode and the option id is
                    // 1; the initial setup below uses the same rule.
                    ViewAnimUtil.animateVisibilityWithFlag(contentView.mi2, isInCarMode() && controllerOption.getId() == 1, false);
                }
                return isApply;
            }
        }, contentView.setIncar);
        // The state flag comes from the saved id, while selector visibility uses
        // ControllerOption.getCurrent().
        contentView.setIncar.setStateShow(ControllerOption.loadSavedId() != 0);

        contentView.setIncarBtSelect.setVisibility(ControllerOption.getCurrent().isPrimary() ? View.VISIBLE : View.INVISIBLE);

        contentView.setIncarBtSelect.setRightTopButton(StringResHelper.getString(2131690411));
        // The confirm dialog's left button stops the current protocol, resets the selector to the
        // default label, hides the unbind button and clears the stored name and address.
        contentView.setIncarBtSelect.setRightTopButtonClickListener(v -> {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(2131690414));
            dialog.setLeftText(StringResHelper.getString(2131690411));
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftClickListener(dLg -> {
                dLg.dismiss();
                ProtocolManager.getInstance().stopCurrent();
                contentView.setIncarBtSelect.setValue(StringResHelper.getString(2131693654));
                contentView.setIncarBtSelect.setRightTopButtonShow(false);
                PrefUtil.putString("SDATA_INCAR_NAME", null);
                PrefUtil.putString("SDATA_INCAR_ADDRESS", null);
            });
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.show();
        });
        // Shows the stored "name(address)" label, or the default string when no label is stored.
        contentView.setIncarBtSelect.setValue(PrefUtil.getString("SDATA_INCAR_NAME", StringResHelper.getString(2131693654)));
        contentView.setIncarBtSelect.setButtonClickListener(this);
        // This is the same gate as in the apply override, but it uses the saved id and sets
        // visibility without animation.
        contentView.mi2.setVisibility(isInCarMode() && ControllerOption.loadSavedId() == 1 ? View.VISIBLE : View.GONE);

        // Both prompt switches default to false, and each change posts SettingIntE(98) to the
        // default EventBus.
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", false, contentView.tempVehicle, b -> EventBus.getDefault().post(new SettingIntE(98)));
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", false, contentView.humidityVehicle, b -> EventBus.getDefault().post(new SettingIntE(98)));

        // The icon is one of two drawables chosen by isRunning; onEvent repeats this choice.
        contentView.setIncar.setStateIcon(ProtocolManager.getInstance().isRunning() ? 2131231754 : 2131231840);
    }

    @Override
    public void onClick(View v) {
        // Only the device selector is handled here; clicks on other views do nothing. The callback
        // stores the address and label, updates the selector and shows the unbind button. If the
        // dialog reports it is unavailable, a toast dialog is shown instead.
        if (MiscUtils.equalsSafe(contentView.setIncarBtSelect, v)) {
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_INCAR_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_INCAR_NAME", device.getName() + "(" + device.getAddress() + ")");
                contentView.setIncarBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.setIncarBtSelect.setRightTopButtonShow(true);
                return true;
            });

            if (dialog.isAvailable()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131689878), 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams params) {
        contentView.setIncar.setStateIcon(ProtocolManager.getInstance().isRunning() ? 2131231754 : 2131231840);
    }

    @Override
    protected VehicleSettingsBinding inflateContent(LayoutInflater inflater) {
        return VehicleSettingsBinding.inflate(inflater);
    }
}
