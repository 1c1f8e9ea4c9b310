/*
 * Builds a settings page that shows or hides rows by device type and Android version, wires row
 * clicks to onClick, and fills the widget rows from stored preferences. Each widget slot keeps an
 * int preference holding a bound widget id, where -1 means empty. Binding goes through
 * WidgetHostManager, either directly for a fixed package or through bindWidgetPicker for the
 * custom slots. 500 ms later the code reads the slot again on the main thread and updates the row
 * only if an id is present. clearWidget deletes the bound widget and resets the slot. The
 * system-settings row opens a list built by getDefaultValue, whose item indexes choose which
 * platform settings intent starts.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.binding.SettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.widget.WidgetHostManager;
import com.rallevel.autoui.manage.wifi.WifiApMonitor;
import com.rallevel.autoui.ui.activity.nnset.content.more.debug.AdbShellView;
import com.rallevel.autoui.ui.activity.nnset.content.more.debug.DebugSettingsView;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.ApTimeCheckPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.WifiTimeCheckPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.AdbShellPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyH;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.xlsyn.light.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Page view pushed into an NContentActivity; it is its own click listener, so onClick must tell
 * apart every row that registered this listener.
 */
@SuppressLint("ViewConstructor")
public class MoreSettingsView extends NTitledView<SettingsBinding> implements View.OnClickListener {

    public MoreSettingsView(NContentActivity activity) {
        super(activity);
    }

    /**
     * Builds the system-settings list as eight items, each tagged with its position. The order of
     * labels in vals1 must match the case numbers in onClick's switch, since the dialog callback
     * chooses the intent by index, not by label.
     */
    private List<ListItem> getDefaultValue() {

        String settingsLabel = StringResHelper.getString(2131689637);
        StringResHelper.getString(2131689638);
        String roamingLabel = StringResHelper.getString(2131693019);
        String securityLabel = StringResHelper.getString(2131693285);
        String overlayLabel = StringResHelper.getString(2131693244);
        String accessibilityLabel = StringResHelper.getString(2131689719);
        String developmentLabel = StringResHelper.getString(2131690459);
        String appsLabel = StringResHelper.getString(2131689588);
        String batteryLabel = StringResHelper.getString(2131689804);
        List<ListItem> data = new ArrayList();
        String[] vals1 = new String[]{settingsLabel, roamingLabel, securityLabel, overlayLabel, accessibilityLabel, developmentLabel, appsLabel, batteryLabel};
        // Each index equals the array position, so batteryLabel at position 7 gets index 7 and
        // lands in case 7 of the switch.
        for (int i = 0; i < vals1.length; i++) {
            data.add(new ListItem(vals1[i], i));
        }
        return data;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693370);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // INVISIBLE rather than GONE keeps the ADB row's space in the layout on Dudu OS devices,
        // so neighbouring rows do not shift.
        this.contentView.setDevAdb.setVisibility(DeviceConfig.isDuduOsDevice() ? View.INVISIBLE : View.VISIBLE);
        this.contentView.setDev.setButtonClickListener(this);
        this.contentView.setDevAdb.setButtonClickListener(this);
        // Toggling the widget feature posts a SettingEmptyH event, refreshes the launcher's app
        // list and animates the widget section in or out to match the new checked state.
        SettingBindings.bindBoolSettingWithListener("ZDATA_DEV_CAN_USE_SWIDGET", false, this.contentView.setCanUseSwidget, checked -> {
            EventBus.getDefault().post(new SettingEmptyH());
            LauncherAppManager.getInstance().refreshApps();
            ViewAnimUtil.animateVisibilityWithContext(getActivity(), this.contentView.vSwidgetLayout, checked);
        });
        // At build time the section's visibility comes straight from the stored flag with no
        // animation; the default false hides it.
        this.contentView.vSwidgetLayout.setVisibility(PrefUtil.getBoolean("ZDATA_DEV_CAN_USE_SWIDGET", false) ? View.VISIBLE : View.GONE);
        // Widget binding rows are shown only when the device is neither type two nor Dudu OS.
        this.contentView.vSwidgetBindLayout.setVisibility(!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice() ? View.VISIBLE : View.GONE);
        // Amap row: its slot key is built from AmapBroadcastSender.getAmapPackage(), so the click,
        // clear and display paths must all build the key the same way to hit the same preference.
        this.contentView.svSwidgetAmap.setButtonClickListener(this);
        this.contentView.svSwidgetAmap.setRightTopButtonShow(true);
        this.contentView.svSwidgetAmap.setRightTopButton(StringResHelper.getString(2131690411));
        // The top-right button clears this slot; clearWidget shows nothing when no id is stored.
        this.contentView.svSwidgetAmap.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), this.contentView.svSwidgetAmap);
        });
        // A stored id of 0 or more picks the first string and the default -1 picks the second; an
        // id of 12 shows the first, an unbound slot the second.
        this.contentView.svSwidgetAmap.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        // Kugou row follows the same set-up as the Amap row, with a fixed package name inside its
        // slot key.
        this.contentView.svSwidgetKugou.setButtonClickListener(this);
        this.contentView.svSwidgetKugou.setRightTopButtonShow(true);
        this.contentView.svSwidgetKugou.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetKugou.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", this.contentView.svSwidgetKugou);
        });
        this.contentView.svSwidgetKugou.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        // Wyy row, same pattern with its own fixed slot key.
        this.contentView.svSwidgetWyy.setButtonClickListener(this);
        this.contentView.svSwidgetWyy.setRightTopButtonShow(true);
        this.contentView.svSwidgetWyy.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetWyy.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", this.contentView.svSwidgetWyy);
        });
        this.contentView.svSwidgetWyy.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        // Aqt row, same pattern with its own fixed slot key.
        this.contentView.svSwidgetAqt.setButtonClickListener(this);
        this.contentView.svSwidgetAqt.setRightTopButtonShow(true);
        this.contentView.svSwidgetAqt.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetAqt.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_ID_com.tencent.wecarflow", this.contentView.svSwidgetAqt);
        });
        this.contentView.svSwidgetAqt.setValue(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0 ? StringResHelper.getString(2131690927) : StringResHelper.getString(2131693654));
        // Custom slots differ from the fixed ones: the row shows the provider label that
        // bindWidgetPicker stored under the slot key plus "_NAME", not a fixed bound or unbound
        // string.
        this.contentView.svSwidgetCustom1.setButtonClickListener(this);
        this.contentView.svSwidgetCustom1.setRightTopButtonShow(true);
        this.contentView.svSwidgetCustom1.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetCustom1.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM1", this.contentView.svSwidgetCustom1);
        });
        // The name is shown only while the slot holds an id of 0 or more; a name left behind after
        // clearing is ignored because the id is then -1.
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM1", -1) >= 0) {
            this.contentView.svSwidgetCustom1.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM1_NAME"));
        } else {
            this.contentView.svSwidgetCustom1.setValue(StringResHelper.getString(2131693654));
        }
        // Wi-Fi auth layout and wireless connectivity row appear only on these device types.
        // Elsewhere the connectivity row is INVISIBLE, keeping its space, and the auth layout
        // keeps its layout default.
        if (DeviceConfig.isMiniOrTypeThree() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
            this.contentView.wifiAuthLayout.setVisibility(View.VISIBLE);
            this.contentView.setWirelessConnectivity.setVisibility(View.VISIBLE);
            this.contentView.setWirelessConnectivity.setButtonClickListener(this);
        } else {
            this.contentView.setWirelessConnectivity.setVisibility(View.INVISIBLE);
        }
        // The second box layout and the Bluetooth speaker click handler exist only on type 13 or
        // 16 devices; elsewhere the layout is removed.
        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            this.contentView.wirelessBox2Layout.setVisibility(View.VISIBLE);
            this.contentView.setBluetoothSpeaker.setButtonClickListener(this);
        } else {
            this.contentView.wirelessBox2Layout.setVisibility(View.GONE);
        }
        this.contentView.svSwidgetCustom2.setButtonClickListener(this);
        this.contentView.svSwidgetCustom2.setRightTopButtonShow(true);
        this.contentView.svSwidgetCustom2.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetCustom2.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM2", this.contentView.svSwidgetCustom2);
        });
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM2", -1) >= 0) {
            this.contentView.svSwidgetCustom2.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM2_NAME"));
        } else {
            this.contentView.svSwidgetCustom2.setValue(StringResHelper.getString(2131693654));
        }
        this.contentView.svSwidgetCustom3.setButtonClickListener(this);
        this.contentView.svSwidgetCustom3.setRightTopButtonShow(true);
        this.contentView.svSwidgetCustom3.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetCustom3.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM3", this.contentView.svSwidgetCustom3);
        });
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM3", -1) >= 0) {
            this.contentView.svSwidgetCustom3.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM3_NAME"));
        } else {
            this.contentView.svSwidgetCustom3.setValue(StringResHelper.getString(2131693654));
        }
        this.contentView.svSwidgetCustom4.setButtonClickListener(this);
        this.contentView.svSwidgetCustom4.setRightTopButtonShow(true);
        this.contentView.svSwidgetCustom4.setRightTopButton(StringResHelper.getString(2131690411));
        this.contentView.svSwidgetCustom4.setRightTopButtonClickListener(view -> {
            clearWidget("ZDATA_SWIDGET_CUSTOM4", this.contentView.svSwidgetCustom4);
        });
        if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM4", -1) >= 0) {
            this.contentView.svSwidgetCustom4.setValue(PrefUtil.getString("ZDATA_SWIDGET_CUSTOM4_NAME"));
        } else {
            this.contentView.svSwidgetCustom4.setValue(StringResHelper.getString(2131693654));
        }
        // Both time-check switches call WifiApMonitor.init() on every change, whether it was
        // switched on or off, so the monitor can reread both flags.
        SettingBindings.bindBoolSettingWithListener("SDATA_WIFI_TIME_CHECK_OPEN", false, this.contentView.setTcWifi, (SettingBindings.BoolCallback) checked -> {
            WifiApMonitor.getInstance().init();
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_AP_TIME_CHECK_OPEN", false, this.contentView.setTcAp, (SettingBindings.BoolCallback) checked -> {
            WifiApMonitor.getInstance().init();
        });
        // Clicking these rows, not only flipping their switches, opens the detail panels handled
        // in onClick.
        this.contentView.setTcWifi.setButtonClickListener(this);
        this.contentView.setTcAp.setButtonClickListener(this);
        // The AP time-check row is hidden but keeps its space on API 24 and 25.
        this.contentView.setTcAp.setVisibility((Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) ? View.INVISIBLE : View.VISIBLE);
        this.contentView.vNormalLayout.setVisibility(DeviceConfig.isDuduOsDevice() ? View.GONE : View.VISIBLE);
        this.contentView.setSystemSettings.setButtonClickListener(this);
        // The controller is initialised only when the switch turns on; turning it off does nothing
        // here.
        SettingBindings.bindBoolSettingWithListener("SDATA_OPEN_FK2", false, this.contentView.setShuangFk, (SettingBindings.BoolCallback) aBoolean -> {
            if (aBoolean) {
                FangkongController.getInstance().init(AppEx.getInstance());
            }
        });
        // Dudu OS devices get their own layout of the AP and captive-portal rows. Hiding the AP
        // row first means only type 13 or 16 devices show it again, and the checks below branch on
        // that result.
        if (DeviceConfig.isDuduOsDevice()) {
            this.contentView.setTcAp.setVisibility(View.GONE);
            // Android's captive portal detection switch
            boolean captivePortalOn = Settings.Secure.getInt(AppEx.getInstance().getContentResolver(), "captive_portal_mode", 1) > 0;
            boolean isType13Or16 = DeviceConfig.isTypeThirteenOrSixteen();
            if (isType13Or16) {
                this.contentView.setTcAp.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth2.setVisibility(View.GONE);
                this.contentView.wifiAuthLayout.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth.setCheck(captivePortalOn);
                // Flipping the switch writes 1 or 0 back to the same secure setting. On the
                // platform, writing Settings.Secure needs the WRITE_SECURE_SETTINGS permission.
                this.contentView.setWifiAuth.setOnCheckChangeListener((buttonView, isChecked) -> Settings.Secure.putInt(AppEx.getInstance().getContentResolver(), "captive_portal_mode", isChecked ? 1 : 0));
            }
            // Here the AP row can only be GONE or VISIBLE. GONE moves the captive-portal switch to
            // the secondary row; VISIBLE uses the primary row in the auth layout. For type 13 or
            // 16 the VISIBLE branch repeats the set-up done just above.
            if (this.contentView.setTcAp.getVisibility() == View.GONE) {
                this.contentView.setWifiAuth2.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth2.setCheck(captivePortalOn);
                this.contentView.setWifiAuth2.setOnCheckChangeListener((buttonView, isChecked) -> Settings.Secure.putInt(AppEx.getInstance().getContentResolver(), "captive_portal_mode", isChecked ? 1 : 0));
            }else if (this.contentView.setTcAp.getVisibility() == View.VISIBLE) {
                this.contentView.setWifiAuth2.setVisibility(View.GONE);
                this.contentView.wifiAuthLayout.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth.setVisibility(View.VISIBLE);
                this.contentView.setWifiAuth.setCheck(captivePortalOn);
                this.contentView.setWifiAuth.setOnCheckChangeListener((buttonView, isChecked) -> Settings.Secure.putInt(AppEx.getInstance().getContentResolver(), "captive_portal_mode", isChecked ? 1 : 0));
            }
            // A filler view is shown when either the primary auth switch or the connectivity row
            // takes no space.
            if (this.contentView.setWifiAuth.getVisibility() == View.GONE || this.contentView.setWirelessConnectivity.getVisibility() == View.GONE) {
                this.contentView.vFillView.setVisibility(View.VISIBLE);
            }
            // On Dudu OS the developer section is also removed while the theme is in restricted
            // mode.
            this.contentView.devLayout.setVisibility(ThemeHelper.isRestrictedMode() ? View.GONE : View.VISIBLE);
        }
        // Auto-click is stored through SettingsCache, not PrefUtil, unlike the other switches on
        // this page. Clicking the row opens AutoClickPage; flipping the switch only saves the
        // flag.
        this.contentView.setAutoClick.setButtonClickListener(this);
        this.contentView.setAutoClick.setCheck(SettingsCache.getBoolean("SDATA_OPEN_AUTO_CLICK", false));
        this.contentView.setAutoClick.setOnCheckChangeListener((buttonView, isChecked) -> {
            SettingsCache.putBoolean("SDATA_OPEN_AUTO_CLICK", isChecked);
        });
        // The PiP row is shown and clickable only on Dudu OS; other devices keep the layout's
        // default visibility and get no click handler.
        if (DeviceConfig.isDuduOsDevice()) {
            this.contentView.vPipDipLayout.setVisibility(View.VISIBLE);
            this.contentView.setVPipDip.setButtonClickListener(this);
        }
    }

    /** Entry of the system settings list: label and its position. */
    private static class ListItem {
        public final String label;
        /**
         * Matched against the case numbers 0 to 7 in onClick's system-settings callback.
         */
        public final int index;

        public ListItem(String label, int index) {
            this.label = label;
            this.index = index;
        }
    }

    /**
     * Compares v with each registered row in turn through MiscUtils.equalsSafe; the first match
     * wins and an unmatched view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, this.contentView.setAutoClick)) {
            getActivity().pushCell(new AutoClickPage(getActivity()));
        } else if (MiscUtils.equalsSafe(v, this.contentView.setTcAp)) {
            // When the panel ends, its callback resets the switch from the stored flag, so the row
            // reflects whatever value the panel left behind.
            AnimatedPanel panel = new ApTimeCheckPage();
            panel.setEndCallback(() -> {
                this.contentView.setTcAp.setCheck(PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false));
            });
            panel.show();
        } else if (MiscUtils.equalsSafe(v, this.contentView.setTcWifi)) {
            AnimatedPanel panel2 = new WifiTimeCheckPage();
            panel2.setEndCallback(() -> {
                this.contentView.setTcWifi.setCheck(PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false));
            });
            panel2.show();
        } else if (MiscUtils.equalsSafe(v, this.contentView.setDev)) {
            getActivity().pushCell(new DebugSettingsView(getActivity()));
        } else if (MiscUtils.equalsSafe(v, this.contentView.setDevAdb)) {

            // Type two devices get a different ADB page from all others.
            if(DeviceConfig.isTypeTwo()){
                getActivity().pushCell(new AdbShellPage(getActivity()));
            }else {
                getActivity().pushCell(new AdbShellView(getActivity()));
            }

        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetAmap)) {
            // With no id stored (-1) the widget is bound at once; with an id already stored, a
            // confirm dialog must be accepted before binding again.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(), AmapBroadcastSender.getAmapPackage());
                    // The row is refreshed 500 ms later on the main thread, and only if an id is
                    // stored by then; otherwise the row keeps its old text until the page is built
                    // again.
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) {
                            // Inside this check the id is already 0 or more, so the ternary always
                            // picks the bound string.
                            this.contentView.svSwidgetAmap.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689630);
                        }
                    }, 500L);
                } catch (Exception e) {
                    // If binding throws, the stack trace is printed and a failure toast from a
                    // fixed resource is shown; the row is left unchanged.
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                // Rebind confirmation; only the left button acts. It closes the dialog, then runs
                // the same bind and delayed refresh as the empty-slot path.
                ButtonDialog relogin = new ButtonDialog(4);
                relogin.setTitle(StringResHelper.getString(2131691544));
                relogin.setLeftText(StringResHelper.getString(2131690466));
                relogin.setBottomTextRes(2131690465);
                relogin.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    WidgetHostManager.getInstance().bindWidget(getActivity(), AmapBroadcastSender.getAmapPackage());
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0) {
                            this.contentView.svSwidgetAmap.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_" + AmapBroadcastSender.getAmapPackage(), -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689630);
                        }
                    }, 500L);
                });
                relogin.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetKugou)) {
            // Same flow as the Amap row, using the Kugou slot key and its own success toast.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.zaltatro.android.auto");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) {
                            this.contentView.svSwidgetKugou.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131691239);
                        }
                    }, 500L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                ButtonDialog relogin2 = new ButtonDialog(4);
                relogin2.setTitle(StringResHelper.getString(2131691544));
                relogin2.setLeftText(StringResHelper.getString(2131690466));
                relogin2.setBottomTextRes(2131690465);
                relogin2.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.zaltatro.android.auto");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0) {
                            this.contentView.svSwidgetKugou.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.zaltatro.android.auto", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131691239);
                        }
                    }, 500L);
                });
                relogin2.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetWyy)) {
            // Same flow as the Amap row, using the Wyy slot key and its own success toast.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.netease.cloudmusic.iot");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) {
                            this.contentView.svSwidgetWyy.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131694058);
                        }
                    }, 500L);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                ButtonDialog relogin3 = new ButtonDialog(4);
                relogin3.setTitle(StringResHelper.getString(2131691544));
                relogin3.setLeftText(StringResHelper.getString(2131690466));
                relogin3.setBottomTextRes(2131690465);
                relogin3.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.netease.cloudmusic.iot");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0) {
                            this.contentView.svSwidgetWyy.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.netease.cloudmusic.iot", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131694058);
                        }
                    }, 500L);
                });
                relogin3.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetAqt)) {
            // Same flow as the Aqt row's package key, with its own success toast.
            if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) == -1) {
                try {
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.tencent.wecarflow");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) {
                            this.contentView.svSwidgetAqt.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689537);
                        }
                    }, 500L);
                } catch (Exception e4) {
                    e4.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            } else {
                ButtonDialog relogin4 = new ButtonDialog(4);
                relogin4.setTitle(StringResHelper.getString(2131691544));
                relogin4.setLeftText(StringResHelper.getString(2131690466));
                relogin4.setBottomTextRes(2131690465);
                relogin4.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    WidgetHostManager.getInstance().bindWidget(getActivity(), "com.tencent.wecarflow");
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0) {
                            this.contentView.svSwidgetAqt.setValue(StringResHelper.getString(PrefUtil.getInt("ZDATA_SWIDGET_ID_com.tencent.wecarflow", -1) >= 0 ? 2131690927 : 2131693654));
                            ToastManager.getInstance().showResource(2131689537);
                        }
                    }, 500L);
                });
                relogin4.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetCustom1)) {
            // An empty custom slot opens the widget picker directly; a filled one asks first
            // through the confirm dialog and then opens the picker.
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM1", -1) == -1) {
                bindWidgetPicker("ZDATA_SWIDGET_CUSTOM1", this.contentView.svSwidgetCustom1);
            } else {
                ButtonDialog relogin5 = new ButtonDialog(4);
                relogin5.setTitle(StringResHelper.getString(2131691544));
                relogin5.setLeftText(StringResHelper.getString(2131690466));
                relogin5.setBottomTextRes(2131690465);
                relogin5.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    bindWidgetPicker("ZDATA_SWIDGET_CUSTOM1", this.contentView.svSwidgetCustom1);
                });
                relogin5.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetCustom2)) {
            // Custom slot 2, same flow as slot 1 with its own key.
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM2", -1) == -1) {
                bindWidgetPicker("ZDATA_SWIDGET_CUSTOM2", this.contentView.svSwidgetCustom2);
            } else {
                ButtonDialog relogin6 = new ButtonDialog(4);
                relogin6.setTitle(StringResHelper.getString(2131691544));
                relogin6.setLeftText(StringResHelper.getString(2131690466));
                relogin6.setBottomTextRes(2131690465);
                relogin6.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    bindWidgetPicker("ZDATA_SWIDGET_CUSTOM2", this.contentView.svSwidgetCustom2);
                });
                relogin6.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetCustom3)) {
            // Custom slot 3, same flow with its own key.
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM3", -1) == -1) {
                bindWidgetPicker("ZDATA_SWIDGET_CUSTOM3", this.contentView.svSwidgetCustom3);
            } else {
                ButtonDialog relogin7 = new ButtonDialog(4);
                relogin7.setTitle(StringResHelper.getString(2131691544));
                relogin7.setLeftText(StringResHelper.getString(2131690466));
                relogin7.setBottomTextRes(2131690465);
                relogin7.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    bindWidgetPicker("ZDATA_SWIDGET_CUSTOM3", this.contentView.svSwidgetCustom3);
                });
                relogin7.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.svSwidgetCustom4)) {
            // Custom slot 4, same flow with its own key.
            if (PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM4", -1) == -1) {
                bindWidgetPicker("ZDATA_SWIDGET_CUSTOM4", this.contentView.svSwidgetCustom4);
            } else {
                ButtonDialog relogin8 = new ButtonDialog(4);
                relogin8.setTitle(StringResHelper.getString(2131691544));
                relogin8.setLeftText(StringResHelper.getString(2131690466));
                relogin8.setBottomTextRes(2131690465);
                relogin8.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    bindWidgetPicker("ZDATA_SWIDGET_CUSTOM4", this.contentView.svSwidgetCustom4);
                });
                relogin8.show();
            }
        } else if (MiscUtils.equalsSafe(v, this.contentView.setSystemSettings) || MiscUtils.equalsSafe(v, this.contentView.setSystemSettings)) {
            // Shows the eight items from getDefaultValue; the callback turns the chosen item's
            // index into a platform settings intent.
            ListDialog2<ListItem> listDialog2 = new ListDialog2<ListItem>(StringResHelper.getString(2131689639), getDefaultValue(), item -> {
                // Any exception from starting an activity, such as no activity handling the action
                // on this device, ends in a single error toast.
                try {
                    switch (item.index) {
                        case 0:
                            Intent settingsIntent = new Intent("android.settings.SETTINGS");
                            getActivity().startActivity(settingsIntent);
                            return;
                        case 1:
                            Intent roamingIntent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                            getActivity().startActivity(roamingIntent);
                            return;
                        case 2:
                            Intent securityIntent = new Intent("android.settings.SECURITY_SETTINGS");
                            getActivity().startActivity(securityIntent);
                            return;
                        case 3:
                            // The overlay permission page exists only from API 23 (M); older
                            // versions get a toast instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The package URI opens the overlay page for the fixed package
                                // name com.rallevel.autoui, whatever the running package is called.
                                Intent overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:com.rallevel.autoui"));
                                getActivity().startActivity(overlayIntent);
                                return;
                            }
                            ToastManager.getInstance().showResource(2131689642);
                            return;
                        case 4:
                            Intent accessibilityIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                            getActivity().startActivity(accessibilityIntent);
                            return;
                        case 5:
                            Intent developmentIntent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                            getActivity().startActivity(developmentIntent);
                            return;
                        case 6:
                            Intent allAppsIntent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
                            getActivity().startActivity(allAppsIntent);
                            return;
                        case 7:
                            // Battery optimization settings also need API 23 or later; below that
                            // a toast is shown instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent batteryIntent = new Intent();
                                batteryIntent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                                getActivity().startActivity(batteryIntent);
                                return;
                            }
                            ToastManager.getInstance().showResource(2131689643);
                            return;
                        // Indexes outside 0 to 7 are ignored.
                        default:
                            return;
                    }
                } catch (Exception e5) {
                    ToastManager.getInstance().showResource(2131693486);
                }
            }) {

                // Each dialog row shows only the item's label.
                @Override
                protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, ListItem listItem) {
                    holder.binding.name.setText(listItem.label);
                }
            };
            listDialog2.show();
        } else if (MiscUtils.equalsSafe(v, this.contentView.setWirelessConnectivity) || MiscUtils.equalsSafe(v, this.contentView.setWirelessConnectivityBox2)) {
            // Both connectivity rows open the cast page. The explicit ComponentName in
            // com.android.settings picks the target activity; the action and category go along
            // with it.
            Intent castIntent = new Intent();
            castIntent.setAction("android.settings.CAST_SETTINGS");
            castIntent.addCategory("android.intent.category.DEFAULT");
            castIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$WifiDisplaySettingsActivity"));
            getActivity().startActivity(castIntent);
        } else if (MiscUtils.equalsSafe(this.contentView.setBluetoothSpeaker, v)) {
            // Confirm dialog before opening Bluetooth settings. A failure to start is only
            // printed, and the dialog is dismissed in both cases.
            ButtonDialog confirm = new ButtonDialog(3);
            confirm.setBottomTextRes(2131690465);
            confirm.setLeftTextRes(2131690466);
            confirm.setTitleRes(2131689821);
            confirm.setLeftClickListener(dlg -> {
                try {
                    startIntent(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                dlg.dismiss();
            });
            confirm.show();
        } else if (MiscUtils.equalsSafe(v, this.contentView.setVPipDip)) {
            getActivity().pushCell(new PipSettingsPage(getActivity()));
        }
    }

    /**
     * Lets the user pick any installed widget provider for a custom slot. The choice is bound
     * through WidgetHostManager.bindWidgetInfo under prefKey, and the provider label is saved
     * under prefKey plus "_NAME" right away. For "ZDATA_SWIDGET_CUSTOM2" the label goes to
     * "ZDATA_SWIDGET_CUSTOM2_NAME". The row and a toast update after 500 ms only if the slot then
     * holds an id of 0 or more.
     */
    private void bindWidgetPicker(String prefKey, NSetButton2View targetView) {
        try {
            AppWidgetManager mManager4 = AppWidgetManager.getInstance(AppEx.getInstance());
            List<AppWidgetProviderInfo> mAppWidgetProviderInfo = mManager4.getInstalledProviders();
            // The dialog gets its own list copied from the installed providers rather than the
            // list returned by the manager.
            List<AppWidgetProviderInfo> mAppWidgetProviderInfo1 = new ArrayList<>(mAppWidgetProviderInfo);
            new ListDialog<AppWidgetProviderInfo>(getActivity(), StringResHelper.getString(2131692864), mAppWidgetProviderInfo1, info -> {
                try {
                    WidgetHostManager.getInstance().bindWidgetInfo(getActivity(), prefKey, info);
                    // The label is written before binding is confirmed. It is still shown only
                    // when the slot id is 0 or more, both here and in onViewsInitialized.
                    PrefUtil.putString(prefKey + "_NAME", info.label);
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (PrefUtil.getInt(prefKey, -1) >= 0) {
                            targetView.setValue(PrefUtil.getString(prefKey + "_NAME"));
                            ToastManager.getInstance().showResource(2131690348);
                        }
                    }, 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(2131693282);
                }
            }) {

                @Override
                protected void bindItem(BaseListAdapter.ListViewHolder<AppWidgetProviderInfo> holder, AppWidgetProviderInfo info) {
                    holder.setText2(R.id.title, info.label);
                    // The icon is looked up by the provider's package name, so widgets from the
                    // same app share one icon.
                    holder.setImageDrawable2(R.id.icon, AppIconManager.getInstance().getIconDrawable(info.provider.getPackageName()));
                    // 0 is View.VISIBLE, so the icon view is made visible for every row.
                    holder.setVisibility2(R.id.icon, 0);
                }
            }.show();
        } catch (Exception e5) {
            e5.printStackTrace();
            ToastManager.getInstance().showResource(2131693282);
        }
    }

    /**
     * Supplies the SettingsBinding that contentView refers to throughout this page.
     */
    @Override
    protected SettingsBinding inflateContent(LayoutInflater inflater) {
        return SettingsBinding.inflate(inflater);
    }

    /**
     * Does nothing when the slot is already empty. Otherwise, on confirmation, it deletes the
     * widget with the stored id, resets the slot to -1 and shows the unbound text. The id is read
     * for deletion before the reset overwrites it, so swapping those two lines would delete id -1
     * instead.
     */
    private void clearWidget(String prefKey, NSetButton2View targetView) {
        if (PrefUtil.getInt(prefKey, -1) >= 0) {
            ButtonDialog confirm = new ButtonDialog(4);
            confirm.setTitle(StringResHelper.getString(2131691516));
            confirm.setLeftText(StringResHelper.getString(2131690466));
            confirm.setBottomTextRes(2131690465);
            confirm.setLeftClickListener(dlg -> {
                dlg.dismiss();
                WidgetHostManager.getInstance().deleteWidget(PrefUtil.getInt(prefKey, -1));
                PrefUtil.putInt(prefKey, -1);
                targetView.setValue(StringResHelper.getString(2131693654));
            });
            confirm.show();
        }
    }
}
