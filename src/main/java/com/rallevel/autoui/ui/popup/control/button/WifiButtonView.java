/*
 * Control-panel button for Wi-Fi: its selected state and label track WifiStateMonitor, a click
 * toggles Wi-Fi, and a long press opens the Wi-Fi settings screen. Attaching reads the current
 * state once. After that, EventBus delivers events on the main thread: OffsetHolder events drive
 * the selected state and transitional labels, and StringHolder events refresh the network name.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.OffsetHolder;
import com.rallevel.autoui.manage.values.StringHolder;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiButtonView extends ControlPanelButtonView {
    public WifiButtonView(Context context) {
        super(context);
    }

    public WifiButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().icon.setImageResource(R.drawable.theme_wifi_btn_ic_selector);
    }

    @Override
    protected void onAttached() {
        super.onAttached();

        getViewBinding().getRoot().setSelected(WifiStateMonitor.getInstance().isWifiOpen());
        // The network name replaces the label only when Wi-Fi is on, the active network type is
        // TYPE_WIFI and the name is non-empty. Otherwise the fallback text WIFI is shown.
        if (WifiStateMonitor.getInstance().isWifiOpen()
                && WifiStateMonitor.getInstance().getNetworkType() == ConnectivityManager.TYPE_WIFI
                && MiscUtils.isNotEmpty(WifiStateMonitor.getInstance().getWifiName())) {
            getViewBinding().name.setText(WifiStateMonitor.getInstance().getWifiName());
        } else {
            getViewBinding().name.setText("WIFI");
        }
    }

    @Override
    public void onClick(View v) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        WifiStateMonitor.getInstance().toggleWifi();
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onLongClick(View v) {
        try {
            Intent wifiSettingsIntent = new Intent();
            wifiSettingsIntent.setAction("android.intent.action.WIFI_SETTINGS");
            // As in RdButtonView, NEW_TASK allows the start from a non-Activity Context, failures
            // are swallowed, and returning true consumes the long press.
            wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            wifiSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
            getContext().startActivity(wifiSettingsIntent);
        } catch (Exception e) {
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OffsetHolder event) {
        // Only value 3 marks the button selected. Values 2 and 4 show the opening and closing
        // strings, 1 and 3 restore WIFI, and any other value leaves the label unchanged. For
        // example, value 3 selects the button but still shows WIFI until a StringHolder event
        // supplies the name.
        getViewBinding().getRoot().setSelected(event.value == 3);
        if (event.value == 2) {
            getViewBinding().name.setText(R.string.customing_wifi_opening);
        } else if (event.value == 4) {
            getViewBinding().name.setText(R.string.customing_wifi_closing);
        } else if (event.value == 1 || event.value == 3) {
            getViewBinding().name.setText("WIFI");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder event) {
        // Unlike onAttached, this does not check isWifiOpen; it checks only the network type and a
        // non-empty name.
        if (WifiStateMonitor.getInstance().getNetworkType() == ConnectivityManager.TYPE_WIFI
                && MiscUtils.isNotEmpty(WifiStateMonitor.getInstance().getWifiName())) {
            getViewBinding().name.setText(WifiStateMonitor.getInstance().getWifiName());
        } else {
            getViewBinding().name.setText("WIFI");
        }
    }

}
