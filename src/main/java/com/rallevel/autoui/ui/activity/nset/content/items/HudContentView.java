/*
 * Builds the HUD settings page. A HudController chosen through the ServiceStopOptions selector
 * decides, by its code, which one of five mode layouts refreshHudModeViews shows, and its
 * isExternal flag toggles the Bluetooth picker. Mode settings are bound to PrefUtil keys. Their
 * changes call HudManager.onModeChanged with the same number as the layout code that holds them
 * (1, 2, 3 or 6), while code-7 settings refresh the active protocol instead. Device selection,
 * device removal and the speed-range dialog go through onClick.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.HudSettingsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudConnector;
import com.rallevel.autoui.option.binding.AudioItems;
import com.rallevel.autoui.option.binding.ChannelSelector;
import com.rallevel.autoui.option.binding.ConsoleModeItems;
import com.rallevel.autoui.option.binding.LaunchItems;
import com.rallevel.autoui.option.binding.ProjectionItems;
import com.rallevel.autoui.option.binding.SeatItems;
import com.rallevel.autoui.option.binding.ServiceStopOptions;
import com.rallevel.autoui.option.binding.SoundItems;
import com.rallevel.autoui.option.binding.ThemeItems;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetPrefItemBinder;
import com.rallevel.autoui.ui.activity.nset.dialogs.BluetoothPickerDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.RangeSeekDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

/**
 * HUD
 */
@SuppressLint("ViewConstructor")
public class HudContentView extends BaseContentView<HudSettingsBinding> implements View.OnClickListener {

    public HudContentView(Activity context) {
        super(context);
    }


    @Override
    protected void onViewsInitialized() {
        // Only when the parent apply returns true are the mode layouts and bleLayout recomputed
        // for the new controller.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692808), new ServiceStopOptions() {
            @Override
            public boolean apply(HudController item) {
                boolean r = super.apply(item);
                if (r) {
                    refreshHudModeViews(item);
                }
                return r;
            }
        }, getViewBinding().hud);
        // refreshHudModeViews below sets this again. The value set here matters only if that call
        // changes.
        getViewBinding().bleLayout.setVisibility(HudController.current().isExternal() ? View.VISIBLE : View.GONE);
        getViewBinding().hudBtSelect.setValue(PrefUtil.getString("SDATA_HUD_NAME", StringResHelper.getString(2131693654)));
        getViewBinding().hudBtSelect.setOnClickListener(this);
        getViewBinding().hudBtDelete.setOnClickListener(this);
        getViewBinding().bt2SpeedQujian.setOnClickListener(this);
        {
            // The label lists four bounds: a fixed 0, the two stored breakpoints and a fixed 255,
            // each followed by the current unit name. With the defaults 30 and 70 and a unit name
            // U, it reads "0U - 30U - 70U - 255U".
            String suf = SpeedUnit.getCurrent().getName();
            int v1 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30);
            int v2 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70);
            getViewBinding().bt2SpeedQujian.setValue("0" + suf + " - " + v1 + suf + " - " + v2 + suf + " - " + 255 + suf);
        }

        NSetItemBinder2.bindSelectList(new LaunchItems(), getViewBinding().bt2Light);
        NSetItemBinder2.bindSelectList(new ProjectionItems(), getViewBinding().bt2UiStyle);
        // One shared listener for the code-1 numbers. It ignores the new value and only notifies
        // mode 1.
        NSetItemBinder2.NumChangeListener r = value -> HudManager.getInstance().onModeChanged(1);
        NSetItemBinder2.bindNum("SDATA_HUD_CLB_BLE2_CLOSE_SCREEN", 20, getViewBinding().bt2CloseScreen, r);
        NSetItemBinder2.bindNum("SDATA_HUD_CLB_BLE2_SPEED1", 0, getViewBinding().bt2Speed1, r);
        NSetItemBinder2.bindNum("SDATA_HUD_CLB_BLE2_SPEED2", 0, getViewBinding().bt2Speed2, r);
        NSetItemBinder2.bindNum("SDATA_HUD_CLB_BLE2_SPEED3", 0, getViewBinding().bt2Speed3, r);
        // Bound without a listener, so no onModeChanged call is made here when it toggles.
        NSetItemBinder2.bindCheck("SDATA_HUD_CLB_BLE2_SHOW_LRC", false, getViewBinding().bt2ShowLrc);
        // Code-2 items: the type list and auto-light check notify mode 2. The two items after them
        // are bound without a callback.
        NSetItemBinder2.bindSelectList(new SoundItems(), getViewBinding().bt1Type, value -> HudManager.getInstance().onModeChanged(2));
        NSetItemBinder2.bindCheck("SDATA_HUD_CLB_BLE1_AUTOLIGHT", true, getViewBinding().bt1Autolight, checked -> HudManager.getInstance().onModeChanged(2));
        NSetItemBinder2.bindSelectList(new SeatItems(), getViewBinding().bt1Light);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692869), new AudioItems(), getViewBinding().bt1Speed);
        // Code-3 items follow the same pattern with mode 3.
        NSetItemBinder2.bindCheck("SDATA_HUD_YJ_BLE1_AUTOLIGHT", true, getViewBinding().yjAutolight, checked -> HudManager.getInstance().onModeChanged(3));
        NSetItemBinder2.bindSelectList(new ConsoleModeItems(), getViewBinding().yjLight);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692869), new ThemeItems(), getViewBinding().yjSpeed);
        // Code-6 numbers default to -1 and notify mode 6.
        NSetItemBinder2.bindNum("SDATA_HUD_DJ_BLE_SPEED", -1, getViewBinding().djSpeed, value -> HudManager.getInstance().onModeChanged(6));
        NSetItemBinder2.bindNum("SDATA_HUD_DJ_BLE_LEVEL", -1, getViewBinding().djLight, value -> HudManager.getInstance().onModeChanged(6));
        // The stored value is the position in the six-label array, 0 to 5, defaulting to 0. It is
        // written before mode 6 is notified, so the notified mode sees the new index.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(2131690790), StringResHelper.getString(2131690791), StringResHelper.getString(2131692049), StringResHelper.getString(2131692404), StringResHelper.getString(2131692491), StringResHelper.getString(2131692462)}, PrefUtil.getInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", 0), getViewBinding().djEi, index -> {
            PrefUtil.putInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", index);
            HudManager.getInstance().onModeChanged(6);
        });
        NSetItemBinder2.bindCheck("SDATA_HUD_DJ_BLE_ZQT", false, getViewBinding().djZqt, checked -> HudManager.getInstance().onModeChanged(6));
        // Runs after all bindings, so the first show displays only the layout for the current
        // controller's code.
        refreshHudModeViews(HudController.current());
        NSetItemBinder2.bindSelectList(new ChannelSelector(), getViewBinding().builtinHudType);
        // Code-7 values are stored through NSetPrefItemBinder. Each change refreshes the active
        // protocol. The null check skips the refresh when HudManager has no protocol.
        NSetPrefItemBinder.bindNum("ZDATA_HUD_DUDU_SPEED", 8, getViewBinding().builtinHudSpeed, value -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });
        NSetPrefItemBinder.bindNum("ZDATA_HUD_DUDU_DAY_LIGHT", 5, getViewBinding().builtinHudDayLight, value -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });
        NSetPrefItemBinder.bindNum("ZDATA_HUD_DUDU_NIGHT_LIGHT", 1, getViewBinding().builtinHudNightLight, value -> {
            if (HudManager.getInstance().getProtocol() != null) {
                HudManager.getInstance().getProtocol().refresh();
            }
        });

        // Acts only when the active protocol is a HudConnector: it sends a disconnect and shows a
        // toast. Any other protocol, or none, leaves the click without effect.
        getViewBinding().builtinHudCheckUpdate.setOnClickListener(_v -> {
            if (HudManager.getInstance().getProtocol() instanceof HudConnector) {
                ((HudConnector) HudManager.getInstance().getProtocol()).sendDisconnect();
                ToastManager.getInstance().showResource(2131690568);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setHudBtSelect) {
            // Same flow as the other pickers, under the HUD keys. The label is the name with the
            // address in brackets.
            BluetoothPickerDialog dialog = new BluetoothPickerDialog(getActivity(),
                    true, item -> {
                PrefUtil.putString("SDATA_HUD_ADDRESS", item.getAddress());
                PrefUtil.putString("SDATA_HUD_NAME", item.getName() + "(" + item.getAddress() + ")");
                getViewBinding().hudBtSelect.setValue(item.getName() + "(" + item.getAddress() + ")");
                return true;
            });
            if (dialog.isReady()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131689878), 1);
            }
        } else if (v.getId() == R.id.setHudBtDelete) {
            // On confirm, HudManager is stopped before the label resets and both stored values are
            // set to null.
            MessageDialog dialog = new MessageDialog(getActivity(), 4);
            dialog.setTitle(StringResHelper.getString(2131690417));
            dialog.setPositiveText(StringResHelper.getString(2131690411));
            dialog.setCancelTextRes(2131690465);
            dialog.setPositiveListener(sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                HudManager.getInstance().stop();
                getViewBinding().hudBtSelect.setValue(StringResHelper.getString(2131693654));
                PrefUtil.putString("SDATA_HUD_NAME", null);
                PrefUtil.putString("SDATA_HUD_ADDRESS", null);
            });
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.show();
        } else if (v.getId() == R.id.setBt2SpeedQujian) {

            // The dialog spans 0 to 255, starting at the stored breakpoints. Its isValidRange
            // callback stores both ends, rebuilds the label in the same format as the first bind,
            // notifies mode 1 and returns true.
            new RangeSeekDialog(getActivity(), StringResHelper.getString(2131692870), 0, PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30),
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70), 255, new RangeSeekDialog.RangeCallback() {
                @Override
                public boolean isValidRange(int startValue, int endValue) {
                    PrefUtil.putInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", startValue);
                    PrefUtil.putInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", endValue);
                    String suf = SpeedUnit.getCurrent().getName();
                    // Reading back the values just written keeps the label equal to what is
                    // stored.
                    int v1 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30);
                    int v2 = PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70);
                    getViewBinding().bt2SpeedQujian.setValue("0" + suf + " - " + v1 + suf + " - " + v2 + suf + " - " + 255 + suf);

                    HudManager.getInstance().onModeChanged(1);
                    return true;
                }

                @Override
                public String format(int value) {
                    String suf = SpeedUnit.getCurrent().getName();
                    return value + suf;
                }

            }).show();

        }
    }


    @Override
    protected HudSettingsBinding createBinding(LayoutInflater inflater) {
        return HudSettingsBinding.inflate(inflater);
    }

    /**
     * At most one mode layout is visible: codes 1, 2, 3, 6 and 7 each show their own. Any other
     * code, such as 4, hides all five.
     */
    private void refreshHudModeViews(HudController item) {
        getViewBinding().bleLayout.setVisibility(item.isExternal() ? View.VISIBLE : View.GONE);
        getViewBinding().clb2Layout.setVisibility(item.getCode() == 1 ? VISIBLE : GONE);
        getViewBinding().clbLayout.setVisibility(item.getCode() == 2 ? VISIBLE : GONE);
        getViewBinding().yjLayout.setVisibility(item.getCode() == 3 ? VISIBLE : GONE);
        getViewBinding().djLayout.setVisibility(item.getCode() == 6 ? VISIBLE : GONE);
        getViewBinding().builtinHudLauncherLayout.setVisibility(item.getCode() == 7 ? VISIBLE : GONE);
    }
}
