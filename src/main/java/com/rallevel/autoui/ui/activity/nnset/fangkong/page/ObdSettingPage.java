/*
 * OBD settings page: it picks the controller type, pairs a Bluetooth OBD adapter, edits a numeric
 * warning value, and opens customization and explanation dialogs. The controller picker is bound
 * through SettingBindings with a ServiceStopAction. When that action succeeds, it animates three
 * areas: the Bluetooth selector for wireless types, the main settings group for non-zero ids, and
 * a second group hidden for ids 16, 99 and 5. The paired device's address and display name live in
 * PrefUtil under SDATA_OBD_ADDRESS and SDATA_OBD_NAME. A FeatureFlag event refreshes the state
 * icon from ProtocolManager.isConnected.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ObdSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.ControllerType;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.option.binding.ServiceStopAction;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.ExplainViewDialog2;
import com.rallevel.autoui.ui.activity.nnset.carpages.ObdSubDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObdSettingPage extends NTitledView<ObdSetBinding> implements View.OnClickListener {


    public ObdSettingPage(NContentActivity iSubPages) {
        super(iSubPages);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        SettingBindings.bindItemButton(StringResHelper.getString(2131692823), new ServiceStopAction() {
            @Override
            public boolean apply(ControllerType controller) {
                // Views change only when the base apply reports success; the selector follows
                // isWireless rather than the id, and set2 stays hidden for ids 16, 99 and 5.
                boolean flag = super.apply(controller);
                if (flag) {
                    contentView.setObd.setStateShow(controller.getId() != 0);
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setObdBtSelect, controller.isWireless(), true);
                    ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.set, controller.getId() != 0);
                    ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.set2, controller.getId() != 16 && controller.getId() != 99 && controller.getId() != 5);
                }
                return flag;
            }
        }, contentView.setObd);
        // The initial layout repeats those rules without animation, reading the saved id for the
        // groups but ControllerType.getCurrent for the selector.
        int lastType = ControllerType.getSavedId();
        contentView.setObd.setStateShow(lastType != 0);
        contentView.set.setVisibility(lastType != 0 ? View.VISIBLE : View.GONE);
        contentView.set2.setVisibility(lastType != 16 && lastType != 99 && lastType != 5 ? View.VISIBLE : View.GONE);
        contentView.setObdBtSelect.setVisibility(ControllerType.getCurrent().isWireless() ? View.VISIBLE : View.INVISIBLE);
        // The info entry shows only on devices where isMinimModel is true and the current
        // controller is wireless.
        contentView.obdInfo.setVisibility(DeviceConfig.isMinimModel() && ControllerType.getCurrent().isWireless() ? View.VISIBLE : View.INVISIBLE);
        contentView.setObdBtSelect.setRightTopButton(StringResHelper.getString(2131690411));
        contentView.setObdBtSelect.setRightTopButtonClickListener(v -> {
            ButtonDialog forgetDialog = new ButtonDialog(4);
            forgetDialog.setTitle(StringResHelper.getString(2131693890));
            forgetDialog.setLeftText(StringResHelper.getString(2131690411));
            forgetDialog.setBottomTextRes(2131690465);
            // Forgetting stops the protocol, restores the default selector text, hides the forget
            // button, then clears both stored keys.
            forgetDialog.setLeftClickListener(d -> {
                ProtocolManager.getInstance().stop();
                d.dismiss();
                contentView.setObdBtSelect.setValue(StringResHelper.getString(2131693654));
                contentView.setObdBtSelect.setRightTopButtonShow(false);
                PrefUtil.putString("SDATA_OBD_NAME", null);
                PrefUtil.putString("SDATA_OBD_ADDRESS", null);
            });
            forgetDialog.setBottomText(StringResHelper.getString(2131690465));
            forgetDialog.show();
        });
        // With no stored name the selector shows the same default string that forgetting restores.
        contentView.setObdBtSelect.setValue(PrefUtil.getString("SDATA_OBD_NAME", StringResHelper.getString(2131693654)));
        contentView.setObdBtSelect.setButtonClickListener(this);
        // The forget button appears only when an adapter address is stored.
        contentView.setObdBtSelect.setRightTopButtonShow(MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_OBD_ADDRESS")));
        // The warning value defaults to 10 when nothing is stored, and each change is written back
        // at once.
        contentView.warnYouliang.setVal(PrefUtil.getInt("SDATA_TY_WARN_YOULIANG", 10));
        contentView.warnYouliang.setOnNumChangeListener((v, num) -> {
            PrefUtil.putInt("SDATA_TY_WARN_YOULIANG", num);
        });
        contentView.obdCustomize.setButtonClickListener(this);
        contentView.obdInfo.setButtonClickListener(this);
        // Connection state picks the icon here and again in onEvent.
        contentView.setObd.setStateIcon(ProtocolManager.getInstance().isConnected() ? 2131231754 : 2131231840);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the three registered views; equalsSafe picks the branch for the
        // clicked one.
        if (MiscUtils.equalsSafe(contentView.obdCustomize, view)) {
            new ObdSubDialog().show();
        } else if (MiscUtils.equalsSafe(contentView.setObdBtSelect, view)) {
            // The callback stores the address and a "name(address)" display string under the OBD
            // keys and shows the forget button.
            BluetoothDeviceDialog selector = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_OBD_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_OBD_NAME", device.getName() + "(" + device.getAddress() + ")");

                contentView.setObdBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.setObdBtSelect.setRightTopButtonShow(true);

                return true;
            });
            // If the selector reports it is not available, a dialog with an explanatory string is
            // shown instead.
            if (selector.isAvailable()) {
                selector.show();
            } else {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131689878), 1);
            }
        } else if (MiscUtils.equalsSafe(contentView.obdInfo, view)) {
            // Three image and text pairs make up the explanation dialog.
            List<ExplainViewDialog2.ExplainItem> items = new ArrayList<>();
            items.add(new ExplainViewDialog2.ExplainItem(2131231690, 2131692044));
            items.add(new ExplainViewDialog2.ExplainItem(2131231686, 2131692042));
            items.add(new ExplainViewDialog2.ExplainItem(2131231688, 2131692043));
            new ExplainViewDialog2(2131692041, items, true).show();
        }
    }

    /**
     * Delivered on the main thread, so the icon can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        contentView.setObd.setStateIcon(ProtocolManager.getInstance().isConnected() ? 2131231754 : 2131231840);
    }

    @Override
    protected ObdSetBinding inflateContent(LayoutInflater inflater) {
        return ObdSetBinding.inflate(inflater);
    }

    @Override
    protected String getTitleString() {
        // Unlike the LED page, the title is a literal string rather than a resource lookup.
        return "OBD";
    }
}
