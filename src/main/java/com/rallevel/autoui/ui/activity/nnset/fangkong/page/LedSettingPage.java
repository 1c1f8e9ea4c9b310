/*
 * Settings page for an LED controller: it chooses the controller type, pairs a Bluetooth device,
 * switches the LED on or off, and opens light, scene and scene-icon pages. The controller picker
 * is bound through SettingBindings with a NaviItems action. When that action succeeds, it shows or
 * hides the device selector and the settings group depending on whether the chosen controller id
 * is non-zero. The paired device's address and display name live in PrefUtil under
 * SDATA_LED_ADDRESS and SDATA_LED_NAME; selecting a device writes both, and forgetting it stops
 * the protocol and clears both. A FlagBuilder event refreshes the state icon from
 * LedManager.isOpen.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LedSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.option.binding.NaviItems;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.ExplainViewDialog2;
import com.rallevel.autoui.ui.activity.nnset.carpages.LedSceneListPage;
import com.rallevel.autoui.ui.activity.nnset.carpages.LedSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class LedSettingPage extends NTitledView<LedSettingsBinding> implements View.OnClickListener {
    public LedSettingPage(NContentActivity iSubPages) {
        super(iSubPages);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691284);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        SettingBindings.bindItemButton(StringResHelper.getString(2131692812), new NaviItems() {
            @Override
            public boolean apply(LedController controller) {
                // Views change only when the base apply reports success; an id of 0 hides the
                // Bluetooth selector and the settings group, any other id shows and animates them
                // in.
                boolean flag = super.apply(controller);
                if (flag) {
                    contentView.setLed.setStateShow(controller.getId() != 0);
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setBtSelect, controller.getId() != 0, true);
                    ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.vSet, controller.getId() != 0);
                }
                return flag;
            }
        }, contentView.setLed);
        // The initial layout applies the same id rule without animation; the selector uses
        // INVISIBLE, so it keeps its space, while the settings group uses GONE.
        int lastType = LedController.loadControllerId();
        contentView.setLed.setStateShow(lastType != 0);
        contentView.vSet.setVisibility(lastType != 0 ? View.VISIBLE : View.GONE);
        contentView.setBtSelect.setVisibility(LedController.loadControllerId() != 0 ? View.VISIBLE : View.INVISIBLE);
        contentView.setBtSelect.setRightTopButton(StringResHelper.getString(2131690411));
        contentView.setBtSelect.setRightTopButtonClickListener(v -> {
            ButtonDialog forgetDialog = new ButtonDialog(4);
            forgetDialog.setTitle(StringResHelper.getString(2131690419));
            forgetDialog.setLeftText(StringResHelper.getString(2131690411));
            forgetDialog.setBottomTextRes(2131690465);
            // Forgetting stops the LED protocol before clearing both stored keys, then hides the
            // forget button and sets the selector text to null.
            forgetDialog.setLeftClickListener(d -> {
                d.dismiss();
                LedManager.getInstance().stopProtocol();
                PrefUtil.putString("SDATA_LED_NAME", null);
                PrefUtil.putString("SDATA_LED_ADDRESS", null);
                contentView.setBtSelect.setRightTopButtonShow(false);
                contentView.setBtSelect.setValue(null);
            });
            forgetDialog.setBottomText(StringResHelper.getString(2131690465));
            forgetDialog.show();
        });
        // With no stored name the selector shows a default string resource.
        contentView.setBtSelect.setValue(PrefUtil.getString("SDATA_LED_NAME", StringResHelper.getString(2131693654)));
        contentView.setBtSelect.setButtonClickListener(this);
        // The forget button appears only when a device address is stored.
        contentView.setBtSelect.setRightTopButtonShow(MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_LED_ADDRESS")));
        // The switch starts from ZDATA_LED_OPEN in SettingsCache, defaulting to on, and each
        // change is passed to LedManager.setOpen.
        contentView.svOpen.setCheck(SettingsCache.getBoolean("ZDATA_LED_OPEN", true));
        contentView.svOpen.setOnCheckChangeListener((v, check) -> {
            LedManager.getInstance().setOpen(check);
        });
        contentView.setLight.setButtonClickListener(this);
        contentView.setScene.setButtonClickListener(this);
        contentView.svSceneList.setButtonClickListener(this);

        // The explanation entry is clickable only when DeviceConfig.isDuduOsDevice is true;
        // elsewhere it is INVISIBLE and keeps its space.
        if (DeviceConfig.isDuduOsDevice()) {
            contentView.useExplainLed.setButtonClickListener(this);
        } else {
            contentView.useExplainLed.setVisibility(View.INVISIBLE);
        }

        // Boolean setting SDATA_LED_SCENE_SHOW, default false; every change makes
        // LauncherAppManager refresh its app list.
        SettingBindings.bindBoolSettingWithListener("SDATA_LED_SCENE_SHOW", false, contentView.useQucik,
                check -> {
                    LauncherAppManager.getInstance().refreshApps();
                });
        // The same open/closed icon choice is repeated in onEvent whenever a FlagBuilder event
        // arrives.
        contentView.setLed.setStateIcon(LedManager.getInstance().isOpen() ? 2131231754 : 2131231840);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all five registered views; equalsSafe picks the branch for the
        // clicked one.
        if (MiscUtils.equalsSafe(contentView.setBtSelect, view)) {
            // The callback stores the address and a display string of the form name(address), e.g.
            // name Strip with address X gives "Strip(X)", then shows the forget button.
            BluetoothDeviceDialog selector = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_LED_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_LED_NAME", device.getName() + "(" + device.getAddress() + ")");

                contentView.setBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.setBtSelect.setRightTopButtonShow(true);

                return true;
            });
            // If the selector reports it is not available, a dialog with an explanatory string is
            // shown instead.
            if (selector.isAvailable()) {
                selector.show();
            } else {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131689878), 1);
            }
        } else if (MiscUtils.equalsSafe(contentView.setLight, view)) {
            new LedSettingsPage().show();
        } else if (MiscUtils.equalsSafe(contentView.setScene, view)) {
            new LedSceneListPage().show();
        } else if (MiscUtils.equalsSafe(contentView.svSceneList, view)) {
            // The icon grid is pushed onto the hosting activity with pushCell, while the light and
            // scene pages are shown on their own.
            getActivity().pushCell(new LedIconPage(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.useExplainLed, view)) {
            // Two image and text pairs make up the explanation dialog.
            List<ExplainViewDialog2.ExplainItem> items = new ArrayList<>();
            items.add(new ExplainViewDialog2.ExplainItem(2131231621, 2131691288));
            items.add(new ExplainViewDialog2.ExplainItem(2131231623, 2131691289));
            new ExplainViewDialog2(2131691287, items, true).show();
        }
    }

    /**
     * Delivered on the main thread, so the icon can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder event) {
        contentView.setLed.setStateIcon(LedManager.getInstance().isOpen() ? 2131231754 : 2131231840);
    }

    @Override
    protected LedSettingsBinding inflateContent(LayoutInflater inflater) {
        return LedSettingsBinding.inflate(inflater);
    }
}
