/*
 * Builds the settings page for a periodic Wi-Fi check. It has a switch stored under
 * SDATA_WIFI_TIME_CHECK_OPEN, an interval defaulting to 60 and a check type chosen through
 * PowerOptions. The SSID and password are edited with InputDialog and stored as plain preference
 * strings. Two visibility rules apply: autoConnectWifi follows the switch, and
 * autoConnectWifiRenzheng is hidden when WifiTimeCheckTypeOption.getOption() returns 3. onBind
 * applies each rule once, and the listeners apply it again on every change.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TcConnectWifiBinding2;
import com.rallevel.autoui.common.setting.WifiTimeCheckTypeOption;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.PowerOptions;
import com.rallevel.autoui.manage.wifi.WifiApMonitor;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class WifiTimeCheckPage extends TitledPage<TcConnectWifiBinding2>
        implements View.OnClickListener {

    public WifiTimeCheckPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_group_title_autoui_ap_check));
        // Fixed 600 dp height.
        heightDp = 600;
    }

    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindBoolSettingWithListener("SDATA_WIFI_TIME_CHECK_OPEN", false, content.connectWifi, check -> {
            // WifiApMonitor.init() runs on every toggle, on or off, before the layout animation
            // starts.
            WifiApMonitor.getInstance().init();
            ViewAnimUtil.animateVisibilityWithFlag(content.autoConnectWifi, check, true);
        });
        SettingBindings.bindNumberSetting("SDATA_WIFI_TIME_CHECK_JIANGE", 60, content.wifiTime);
        SettingBindings.bindSelectListWithListener(new PowerOptions(), content.wifiType, select -> {
            // The listener ignores select and reads the option back through
            // WifiTimeCheckTypeOption. The row hides only when that reading returns 3.
            content.autoConnectWifiRenzheng.setVisibility(WifiTimeCheckTypeOption.getOption() == 3 ? View.INVISIBLE : View.VISIBLE);
        });

        content.wifiName.setValue(PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"));
        content.wifiName.setButtonClickListener(this);
        content.wifiPass.setValue(PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"));
        content.wifiPass.setButtonClickListener(this);

        // Starting visibility uses INVISIBLE, like the animated change, so the space stays
        // reserved and rows below do not move.
        content.autoConnectWifi.setVisibility(PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false) ? View.VISIBLE : View.INVISIBLE);
        content.autoConnectWifiRenzheng.setVisibility(WifiTimeCheckTypeOption.getOption() == 3 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.wifiName)) {
            // The dialog is prefilled with the stored SSID. Every input is accepted with no length
            // check; the row is updated, then the preference.
            new InputDialog(StringResHelper.getString(R.string.autoui_wifi_config_wifi_name), PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"), "", 240, str -> {
                content.wifiName.setValue(str);
                PrefUtil.putString("SDATA_WIFI_TIME_CHECK_SSID", str);
                return true;
            }).show();
        } else if (MiscUtils.equalsSafe(v, content.wifiPass)) {
            // Same flow for the password, stored as plain text under
            // SDATA_WIFI_TIME_CHECK_PASSWORD.
            new InputDialog(StringResHelper.getString(R.string.autoui_wifi_config_wifi_pwd), PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"), "", 240, str -> {
                content.wifiPass.setValue(str);
                PrefUtil.putString("SDATA_WIFI_TIME_CHECK_PASSWORD", str);
                return true;
            }).show();
        }
    }

    @Override
    protected TcConnectWifiBinding2 createContent(LayoutInflater inflater) {
        return TcConnectWifiBinding2.inflate(inflater);
    }
}
