/*
 * Builds the HUD settings page. A ServiceStopOptions selector picks the HudController, and each
 * controller code (1, 2, 3, 6 or 7) reveals its own group of views; updateModeViews applies the
 * same mapping when the page opens. A Bluetooth device can be chosen and unbound through the
 * SDATA_HUD name and address keys. Each group's settings are bound through SettingBindings or
 * PrefBinder, and their listeners call HudManager.onModeChanged with a fixed number or refresh the
 * current protocol. BoolState events redraw the status icon from HudManager.isActive.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.hud2.HudConnector;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.binding.NSetPanelBinding;
import com.rallevel.autoui.option.binding.ChannelSelector;
import com.rallevel.autoui.option.binding.ConsoleModeItems;
import com.rallevel.autoui.option.binding.LaunchItems;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.binding.ProjectionItems;
import com.rallevel.autoui.option.binding.SeatItems;
import com.rallevel.autoui.option.binding.AudioItems;
import com.rallevel.autoui.option.binding.SoundItems;
import com.rallevel.autoui.option.binding.ServiceStopOptions;
import com.rallevel.autoui.option.binding.ThemeItems;
import com.rallevel.autoui.ui.activity.nnset.carpages.HudSetPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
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
public class HudPage extends NTitledView<NSetPanelBinding> implements View.OnClickListener {

    public HudPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The base apply runs first, and views change only when it succeeds. Each of the five
        // groups animates to visible only for its own code, so at most one group is shown.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692808), new ServiceStopOptions() {
            @Override
            public boolean apply(HudController controllerType) {
                boolean isApply = super.apply(controllerType);
                if (isApply) {
                    contentView.setHud.setStateShow(controllerType.getCode() != 0);
                    // The device selector slides in only for external controllers.
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setHudBtSelect, controllerType.isExternal(), true);

                    ViewAnimUtil.animateVertical(getActivity(), contentView.vClb, controllerType.getCode() == 1, false, true);
                    ViewAnimUtil.animateVertical(getActivity(), contentView.vYj, controllerType.getCode() == 2, false, true);
                    ViewAnimUtil.animateVertical(getActivity(), contentView.vDuduLauncher, controllerType.getCode() == 3, false, true);
                    ViewAnimUtil.animateVertical(getActivity(), contentView.vClb2, controllerType.getCode() == 6, false, true);
                    ViewAnimUtil.animateVertical(getActivity(), contentView.vDj, controllerType.getCode() == 7, false, true);
                }
                return isApply;
            }
        }, contentView.setHud);

        // The state flag comes from the saved id, while selector visibility and the mode groups
        // come from HudController.current().
        contentView.setHud.setStateShow(HudController.loadSavedId() != 0);

        contentView.setHudBtSelect.setVisibility(HudController.current().isExternal() ? View.VISIBLE : View.INVISIBLE);

        contentView.setHudBtSelect.setRightTopButton(StringResHelper.getString(2131690411));
        // The confirm dialog's left button stops HudManager, resets the selector to the default
        // label, hides the unbind button and clears the stored HUD name and address.
        contentView.setHudBtSelect.setRightTopButtonClickListener(v -> {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(2131690417));
            dialog.setLeftText(StringResHelper.getString(2131690411));
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftClickListener(dLg -> {
                dLg.dismiss();
                HudManager.getInstance().stop();
                contentView.setHudBtSelect.setValue(StringResHelper.getString(2131693654));
                contentView.setHudBtSelect.setRightTopButtonShow(false);
                PrefUtil.putString("SDATA_HUD_NAME", null);
                PrefUtil.putString("SDATA_HUD_ADDRESS", null);
            });
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.show();
        });
        contentView.setHudBtSelect.setValue(PrefUtil.getString("SDATA_HUD_NAME", StringResHelper.getString(2131693654)));
        contentView.setHudBtSelect.setButtonClickListener(this);


        // A click on setBt2Speed reaches onClick, which opens HudSetPage.
        contentView.setBt2Speed.setButtonClickListener(this);


        SettingBindings.bindSelectList(new LaunchItems(), contentView.setBt2Light);
        SettingBindings.bindItemButton(StringResHelper.getString(2131690325), new ProjectionItems(), contentView.setBt2UiStyle);
        // The close-screen number defaults to 20, and every change calls onModeChanged(1).
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_CLB_BLE2_CLOSE_SCREEN", 20, contentView.setBt2CloseScreen, (o, integer) -> HudManager.getInstance().onModeChanged(1));
        SettingBindings.bindBoolSetting("SDATA_HUD_CLB_BLE2_SHOW_LRC", false, contentView.setBt2ShowLrc);

        // The type list and the autolight switch (default true) both call onModeChanged(2) on
        // change.
        SettingBindings.bindSelectListWithListener(new SoundItems(), contentView.setBt1Type, v -> HudManager.getInstance().onModeChanged(2));
        SettingBindings.bindBoolSettingWithListener("SDATA_HUD_CLB_BLE1_AUTOLIGHT", true, contentView.setBt1Autolight, aBoolean -> HudManager.getInstance().onModeChanged(2));
        SettingBindings.bindSelectList(new SeatItems(), contentView.setBt1Light);
        SettingBindings.bindItemButton(StringResHelper.getString(2131692869), new AudioItems(), contentView.setBt1Speed);

        // The YJ autolight switch defaults to true and calls onModeChanged(3) on change.
        SettingBindings.bindBoolSettingWithListener("SDATA_HUD_YJ_BLE1_AUTOLIGHT", true, contentView.setYjAutolight, aBoolean -> HudManager.getInstance().onModeChanged(3));
        SettingBindings.bindSelectList(new ConsoleModeItems(), contentView.setYjLight);
        SettingBindings.bindItemButton(StringResHelper.getString(2131692869), new ThemeItems(), contentView.setYjSpeed);

        // Speed and level default to -1. They, the engine-info picker and the ZQT switch all call
        // onModeChanged(6).
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_DJ_BLE_SPEED", -1, contentView.setDjSpeed, (o, integer) -> HudManager.getInstance().onModeChanged(6));
        SettingBindings.bindNumberSettingWithListener("SDATA_HUD_DJ_BLE_LEVEL", -1, contentView.setDjLight, (o, integer) -> HudManager.getInstance().onModeChanged(6));

        // Six strings become six EngineItems in order, and an item's position in this list is the
        // index that gets stored.
        List<EngineItem> engineItems = new ArrayList<>();
        String[] strings = new String[]{StringResHelper.getString(2131690790)
                , StringResHelper.getString(2131690791)
                , StringResHelper.getString(2131692049)
                , StringResHelper.getString(2131692404)
                , StringResHelper.getString(2131692491)
                , StringResHelper.getString(2131692462)};
        for (String s : strings) {
            engineItems.add(new EngineItem(s));
        }
        OptionsProvider<EngineItem> engineItemOptionsProvider = new OptionsProvider<EngineItem>() {
            @Override
            public List<EngineItem> values() {
                return engineItems;
            }

            @Override
            public EngineItem value() {
                // The stored index defaults to 0. With six items the valid range is 0 to 5, so a
                // stored 6 or -1 shows the first item.
                int idex = PrefUtil.getInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", 0);
                // fall back to the first item when the stored index is out of range
                if (idex < 0 || idex >= engineItems.size()) {
                    return engineItems.get(0);
                }
                return engineItems.get(idex);
            }

            @Override
            public boolean apply(EngineItem engineItem) {
                // EngineItem does not override equals, so indexOf matches by identity. Any item
                // not taken from this list stores -1, which value() reads back as the first item.
                PrefUtil.putInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", engineItems.indexOf(engineItem));
                HudManager.getInstance().onModeChanged(6);
                return true;
            }
        };

        SettingBindings.bindItemButton(StringResHelper.getString(2131690623), engineItemOptionsProvider, contentView.setDjEi);
        SettingBindings.bindBoolSettingWithListener("SDATA_HUD_DJ_BLE_ZQT", false, contentView.setDjZqt, b -> HudManager.getInstance().onModeChanged(6));

        // The three DUDU numbers default to 8, 5 and 1 and are bound through PrefBinder. Each
        // change refreshes the current protocol only when one exists; with no protocol, nothing
        // happens.
        SettingBindings.bindItemButton(StringResHelper.getString(2131691119), new ChannelSelector(), contentView.setDuduType);
        PrefBinder.bindNumberSettingWithListener("ZDATA_HUD_DUDU_SPEED", 8, contentView.setDuduSpeed, (view, integer) -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });
        PrefBinder.bindNumberSettingWithListener("ZDATA_HUD_DUDU_DAY_LIGHT", 5, contentView.setDuduDayLight, (view, integer) -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });
        PrefBinder.bindNumberSettingWithListener("ZDATA_HUD_DUDU_NIGHT_LIGHT", 1, contentView.setDuduNightLight, (view, integer) -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });
        // The check-update button acts only when the current protocol is a HudConnector: it sends
        // a disconnect and shows a toast. With any other protocol the click does nothing.
        contentView.setDuduCheckUpdate.setButtonClickListener(view -> {
            if (HudManager.getInstance().getProtocol() instanceof HudConnector) {
                ((HudConnector) HudManager.getInstance().getProtocol()).sendDisconnect();
                ToastManager.getInstance().showResource(2131690568);
            }
        });

        // The two labels are one format string filled with "1" and "2". A stored true selects
        // index 0 and false selects index 1. Picking index 0 stores true, picking index 1 stores
        // false, and either is followed by refreshProtocol.
        SettingBindings.bindSelectSetting(
                new String[]{String.format(StringResHelper.getString(2131691669), "1"), String.format(StringResHelper.getString(2131691669), "2")},
                SettingsCache.getBoolean("ZDATA_DJ_HUD_MODE", false) ? 0 : 1, contentView.setDjType,
                index -> {
                    SettingsCache.putBoolean("ZDATA_DJ_HUD_MODE", index == 0);
                    HudManager.getInstance().refreshProtocol();
                });

        // This sets the starting group visibility without animation, using the same code mapping
        // as the apply override.
        updateModeViews(HudController.current());

        contentView.setHudBtSelect.setVisibility(HudController.current().isExternal() ? View.VISIBLE : View.INVISIBLE);

        // The icon is one of two drawables chosen by HudManager.isActive; onEvent repeats this
        // choice.
        contentView.setHud.setStateIcon(HudManager.getInstance().isActive() ? 2131231754 : 2131231840);
    }

    @Override
    protected String getTitleString() {
        return "HUD";
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(contentView.setBt2Speed, v)) {
            new HudSetPage().show();
        } else if (MiscUtils.equalsSafe(contentView.setHudBtSelect, v)) {
            // The callback stores the address and a "name(address)" label, updates the selector,
            // shows the unbind button and returns true. If the dialog reports it is unavailable, a
            // toast dialog is shown instead.
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_HUD_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_HUD_NAME", device.getName() + "(" + device.getAddress() + ")");
                contentView.setHudBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.setHudBtSelect.setRightTopButtonShow(true);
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
    public void onEvent(BoolState state) {
        contentView.setHud.setStateIcon(HudManager.getInstance().isActive() ? 2131231754 : 2131231840);
    }

    @Override
    protected NSetPanelBinding inflateContent(LayoutInflater inflater) {
        return NSetPanelBinding.inflate(inflater);
    }

    /**
     * Exactly one group becomes VISIBLE for codes 1, 2, 3, 6 and 7. Any other code, such as 0,
     * hides every group.
     */
    private void updateModeViews(HudController json) {
        contentView.vClb.setVisibility(json.getCode() == 1 ? View.VISIBLE : View.GONE);
        contentView.vYj.setVisibility(json.getCode() == 2 ? View.VISIBLE : View.GONE);
        contentView.vDuduLauncher.setVisibility(json.getCode() == 3 ? View.VISIBLE : View.GONE);
        contentView.vClb2.setVisibility(json.getCode() == 6 ? View.VISIBLE : View.GONE);
        contentView.vDj.setVisibility(json.getCode() == 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * EngineItem is a name-only NamedItem without equals or hashCode, so two items with the same
     * name are still distinct.
     */
    public static class EngineItem implements NamedItem {
        private final String name;

        public EngineItem(String value) {
            this.name = value;
        }

        @Override
        public String getName() {
            return name;
        }
    }


}
