/*
 * A settings page for the timed Wi-Fi connect and timed hotspot open features, binding its
 * toggles, intervals, mode and credentials to preference keys. Each toggle change calls
 * WifiApMonitor init and re-evaluates which sections are shown; updateVisibility derives that from
 * the stored preferences and the device API level.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TcConnectWifiBinding;
import com.rallevel.autoui.common.setting.WifiTimeCheckTypeOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.wifi.WifiApMonitor;
import com.rallevel.autoui.option.binding.PowerOptions;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

@SuppressLint("ViewConstructor")
public class WifiApTimeCheckContent extends BaseContentView<TcConnectWifiBinding> {
    public WifiApTimeCheckContent(Activity activity) {
        super(activity);
    }

    @Override
    protected TcConnectWifiBinding createBinding(LayoutInflater inflater) {
        return TcConnectWifiBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {

        // Each toggle change re-evaluates the shown sections and calls init on WifiApMonitor after
        // every change; both toggles default to off.
        NSetItemBinder2.bindCheck("SDATA_WIFI_TIME_CHECK_OPEN", false, getViewBinding().setTcConnectWifi, checked -> {
            updateVisibility();
            WifiApMonitor.getInstance().init();
        });

        NSetItemBinder2.bindCheck("SDATA_AP_TIME_CHECK_OPEN", false, getViewBinding().setTcOpenAp, checked -> {
            updateVisibility();
            WifiApMonitor.getInstance().init();
        });

        // Both intervals read 60 when their key has never been set.
        NSetItemBinder2.bindNum("SDATA_WIFI_TIME_CHECK_JIANGE", 60, getViewBinding().setTcConnectWifiTime);
        NSetItemBinder2.bindNum("SDATA_AP_TIME_CHECK_OPEN_JIANGE", 60, getViewBinding().setTcOpenApTime);

        // A change of mode only re-evaluates visibility, since one mode hides the credential
        // section.
        NSetItemBinder2.bindSelectList(new PowerOptions(), getViewBinding().setTcConnectWifiType, value -> updateVisibility());

        // The four text items below follow one pattern: show the stored value, open an input
        // dialog prefilled with the current stored value, then show and store what the user
        // confirms.
        getViewBinding().setTcConnectWifiName.setValue(PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"));
        getViewBinding().setTcConnectWifiName.setOnClickListener(v -> {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691109), PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"), "", str -> {
                getViewBinding().setTcConnectWifiName.setValue(str);
                PrefUtil.putString("SDATA_WIFI_TIME_CHECK_SSID", str);
                return true;
            }).show();
        });

        getViewBinding().setTcConnectWifiPass.setValue(PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"));
        getViewBinding().setTcConnectWifiPass.setOnClickListener(v -> {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691110), PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"), "", str -> {
                getViewBinding().setTcConnectWifiPass.setValue(str);
                PrefUtil.putString("SDATA_WIFI_TIME_CHECK_PASSWORD", str);
                return true;
            }).show();
        });

        getViewBinding().setTcOpenApName.setValue(PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID"));
        getViewBinding().setTcOpenApName.setOnClickListener(v -> {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691080), PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID"), "", str -> {
                getViewBinding().setTcOpenApName.setValue(str);
                PrefUtil.putString("SDATA_AP_TIME_CHECK_SSID", str);
                return true;
            }).show();
        });

        getViewBinding().setTcOpenApPass.setValue(PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS"));
        getViewBinding().setTcOpenApPass.setOnClickListener(v -> {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691081), PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS"), "", str -> {
                getViewBinding().setTcOpenApPass.setValue(str);
                PrefUtil.putString("SDATA_AP_TIME_CHECK_PASS", str);
                return true;
            }).show();
        });

        updateVisibility();
    }

    /**
     * Visibility is taken from PrefUtil rather than from callback arguments, so the toggle and
     * mode callbacks can all share this method.
     */
    private void updateVisibility() {
        getViewBinding().vAutoConnectWifi.setVisibility(PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false) ? View.VISIBLE : View.GONE);
        getViewBinding().vOpenAp.setVisibility(PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false) ? View.VISIBLE : View.GONE);

        // Mode 3 hides the connect credential section; any other mode shows it.
        getViewBinding().vAutoConnectWifiRenzheng.setVisibility(WifiTimeCheckTypeOption.getOption() != 3 ? View.VISIBLE : View.GONE);

        // The hotspot credential section is shown only below API 24 (N).
        getViewBinding().vApRenzheng.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.GONE : View.VISIBLE);

        // vTc2 is hidden exactly on API 24 and 25 and shown on both older and newer releases.
        getViewBinding().vTc2.setVisibility(Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ? View.GONE : View.VISIBLE);
    }
}
