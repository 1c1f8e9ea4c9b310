/*
 * Builds the forwarding-controller settings page. An item button picks the ControllerType, and its
 * apply override reshapes the page. A Bluetooth device can be chosen and unbound, with its name
 * and address kept in preferences. Several switches are tied to ForwardManager. onViewsInitialized
 * installs the type selector first, then sets the starting visibility from
 * ControllerType.current() using the same rules the override applies on later changes. Clicks on
 * the device selector, scene list and scene buttons go through onClick, and each FlagSetter event
 * redraws the status icon from ForwardManager.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydFwdSettingsBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.option.binding.ClearCacheOptions;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.carpages.ForwardDnPage;
import com.rallevel.autoui.ui.activity.nnset.carpages.ForwardScenePage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyI;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class ForwardPage extends NTitledView<BydFwdSettingsBinding2> implements View.OnClickListener {

    public ForwardPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693361);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The override runs the base apply first and updates the dependent views only when that
        // returns true, so a rejected choice leaves the page unchanged.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692871), new ClearCacheOptions() {
            @Override
            public boolean apply(ControllerType controllerType) {
                boolean isApply = super.apply(controllerType);
                if (isApply) {
                    // These are the same rules as the initial setup below: type id 0 hides the
                    // state and the vSet group, type id 4 alone shows setBydFwd, and the device
                    // selector follows isEnabled.
                    contentView.setFwd.setStateShow(controllerType.getTypeId() != 0);
                    contentView.setBydFwd.setVisibility(controllerType.getTypeId() == 4 ? View.VISIBLE : View.GONE);
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setFwdBtSelect, controllerType.isEnabled(), true);
                    ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.vSet, controllerType.getTypeId() != 0);
                }
                return isApply;
            }
        }, contentView.setFwd);

        // The type is read once, so every initial visibility decision below uses the same value.
        ControllerType cur = ControllerType.current();

        contentView.setFwd.setStateShow(cur.getTypeId() != 0);
        contentView.setBydFwd.setVisibility(cur.getTypeId() == 4 ? View.VISIBLE : View.GONE);
        // The SDK-check switch and its DN page button get listeners only when
        // DeviceConfig.isTypeTwo() is true; otherwise those views stay unwired.
        if (DeviceConfig.isTypeTwo()) {
            // The switch defaults to true, and each change asks ForwardManager to refresh its
            // protocol.
            SettingBinder.bindBoolSettingWithListener("SDATA_BYD_FWD_CHECK_SDK", true, contentView.setBydFwdCheck, b -> ForwardManager.getInstance().refreshProtocol());
            contentView.setBydFwdSet.setButtonClickListener(v -> new ForwardDnPage().show());
        }

        contentView.vSet.setVisibility(cur.getTypeId() != 0 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the selector's layout space while it is hidden.
        contentView.setFwdBtSelect.setVisibility(cur.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        contentView.setFwdBtSelect.setRightTopButton(StringResHelper.getString(2131690411));
        // The right-top button opens a confirm dialog. Its left button stops the protocol, clears
        // the stored name and address, hides the button and blanks the shown value.
        contentView.setFwdBtSelect.setRightTopButtonClickListener(v -> {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(2131691518));
            dialog.setLeftText(StringResHelper.getString(2131690411));
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftClickListener(dLg -> {
                dLg.dismiss();
                ForwardManager.getInstance().stopProtocol();
                // Both keys are cleared, so the stored-address check that decides the unbind
                // button finds nothing on the next open.
                PrefUtil.putString("SDATA_FWD_NAME", null);
                PrefUtil.putString("SDATA_FWD_ADDRESS", null);
                contentView.setFwdBtSelect.setRightTopButtonShow(false);
                contentView.setFwdBtSelect.setValue(null);
            });
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.show();
        });
        // Shows the stored "name(address)" label, or the default string when no label is stored.
        contentView.setFwdBtSelect.setValue(PrefUtil.getString("SDATA_FWD_NAME", StringResHelper.getString(2131693654)));
        contentView.setFwdBtSelect.setButtonClickListener(this);
        // The unbind button shows only while an address is stored, which keeps it in step with the
        // pair written by onClick.
        contentView.setFwdBtSelect.setRightTopButtonShow(MiscUtils.isNotEmpty(PrefUtil.get("SDATA_FWD_ADDRESS")));

        // DN mode defaults to false; each change only posts a SettingEmptyI to the default
        // EventBus.
        SettingBindings.bindBoolSettingWithListener("SDATA_FWD_USE_DN_MODE", false, contentView.svUseDnScene, aBoolean -> EventBus.getDefault().post(new SettingEmptyI()));

        // The switch reads its start state from SettingsCache (default true) but writes through
        // ForwardManager.setOpen. It then posts a TagHolder carrying the fwd_open action.
        contentView.svFwdOpen.setCheck(SettingsCache.getBoolean("ZDATA_FWD_OPEN", true));
        contentView.svFwdOpen.setOnCheckChangeListener((buttonView, isChecked) -> {
            ForwardManager.getInstance().setOpen(isChecked);
            EventBus.getDefault().post(new TagHolder("com.rallevel.action.action.fwd_open"));
        });

        contentView.svSceneList.setButtonClickListener(this);
        contentView.setScene.setButtonClickListener(this);

        // The icon is one of two drawables chosen by isProtocolActive; onEvent repeats this same
        // choice.
        contentView.setFwd.setStateIcon(ForwardManager.getInstance().isProtocolActive() ? 2131231754 : 2131231840);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view with one bound view through equalsSafe, and only
        // the first match acts.
        if (MiscUtils.equalsSafe(contentView.setFwdBtSelect, v)) {
            // The callback stores the address and a "name(address)" label, for example
            // "Box(AA:BB)". It updates the selector, shows the unbind button, opens an info dialog
            // without a left button and returns true.
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_FWD_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_FWD_NAME", device.getName() + "(" + device.getAddress() + ")");
                contentView.setFwdBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.setFwdBtSelect.setRightTopButtonShow(true);
                ButtonDialog dialog1 = new ButtonDialog(3);
                dialog1.setBottomTextRes(2131690466);
                dialog1.hideLeftButton();
                dialog1.setTitle(StringResHelper.getString(2131690809));
                dialog1.show();
                return true;
            });

            // When the dialog reports it is unavailable, a toast dialog is shown instead of the
            // device list.
            if (dialog.isAvailable()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131689878), 1);
            }
        } else if (MiscUtils.equalsSafe(contentView.svSceneList, v)) {
            getActivity().pushCell(new StudyAppListPage(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.setScene, v)) {
            new ForwardScenePage().show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter flag) {
        contentView.setFwd.setStateIcon(ForwardManager.getInstance().isProtocolActive() ? 2131231754 : 2131231840);
    }

    @Override
    protected BydFwdSettingsBinding2 inflateContent(LayoutInflater inflater) {
        return BydFwdSettingsBinding2.inflate(inflater);
    }
}
