/*
 * A singleton that runs periodic Wi-Fi and hotspot recovery, driven by the TenSecondEvent tick on
 * EventBus. init binds the application context once, registers for events and checks connectivity
 * off the calling thread. An EmptyHolder event refreshes the network flag, and FlagState turns the
 * checks on or off. On each tick, every check enabled in preferences adds 10 to its own counter.
 * Once a counter passes its configured interval, the monitor reconnects the saved Wi-Fi if there
 * is no network, or starts the saved hotspot if it is off.
 */
package com.rallevel.autoui.manage.wifi;

import android.annotation.SuppressLint;
import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.WifiTimeCheckTypeOption;
import com.rallevel.autoui.common.util.HotspotUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NetState;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.WifiUtils;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.common.holder.EmptyHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定时检查WIFI连接与热点状态
 */
public class WifiApMonitor extends ContextEx {

    private static class WifiApMonitorHolder {
        @SuppressLint("StaticFieldLeak")
        private final static WifiApMonitor instance = new WifiApMonitor();
    }

    private WifiApMonitor(){}


    public static WifiApMonitor getInstance() {
        return WifiApMonitorHolder.instance;
    }

    /**
     * Starts true, so the checks run before any FlagState arrives. CarProtocolManager posts
     * FlagState when its console connection changes.
     */
    private boolean autoCheckEnabled = true;

    /**
     * Set in init and on each EmptyHolder event. A tick rechecks it only while it is false, so
     * once true it stays true until an EmptyHolder event clears it.
     */
    private boolean networkOk = false;

    /**
     * Each TenSecondEvent adds 10 to each counter that is enabled.
     */
    private int wifiElapsed = 0;

    private int apElapsed = 0;

    public void init() {
        // The null-context guard means repeated init calls register with EventBus only once.
        if (getContext() == null) {

             final long t1 = System.currentTimeMillis();

            setContext(AppEx.getInstance());

            EventBus.getDefault().register(this);

            ThreadManager.getInstance().execute(() -> {
                networkOk = NetState.isNetworkConnected(getContext());
            });

            final long t2 = System.currentTimeMillis();

        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EmptyHolder emptyHolder) {
        networkOk = NetState.isNetworkConnected(getContext());

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState flagState) {
        autoCheckEnabled = flagState.isEnabled();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent periodicEventA) {
        // Disabling resets both counters, so each interval restarts from zero when the checks
        // resume.
        if (!autoCheckEnabled) {
            wifiElapsed = 0;
            apElapsed = 0;
            return;
        }

        //////////////////////////wifi

        if (PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false)) {
            // Uses strictly greater than. With the default 60, the first reconnect happens when
            // the counter reads 70, on the eighth tick after a reset (counter values 0, 10, ...,
            // 70).
            if (wifiElapsed > PrefUtil.getInt("SDATA_WIFI_TIME_CHECK_JIANGE", 60)) {
                wifiElapsed = 0;

                if (!networkOk) {
                    networkOk = NetState.isNetworkConnected(getContext());
                }

                if (!networkOk) {

                    String ssid = PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID");
                    String pass = PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD");
                    int capa = WifiTimeCheckTypeOption.getOption();
                    if (MiscUtils.isNotEmpty(ssid) && MiscUtils.isNotEmpty(pass)) {
                        // Turns Wi-Fi off, then connects to the saved network with the stored
                        // security option. Nothing happens if the saved SSID or password is empty.
                        WifiUtils.disableWifi(getContext());
                        WifiUtils.connectWifi(getContext(), ssid, pass, capa);
                        ToastManager.getInstance().showResource(R.string.wifi_retry_net);

                    }
                }
            }
            // The increment comes after the check, so a reconnect leaves the counter at 10. With
            // an interval of 60, later reconnects repeat every seventh tick, about 70 seconds
            // apart.
            wifiElapsed += 10;
        }

        /////////////////////////热点

        if (PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false)) {

            // Uses greater than or equal, unlike the Wi-Fi check. With 60, the first hotspot
            // attempt is on the seventh tick after a reset, and later attempts come every sixth
            // tick, 60 seconds apart.
            if (apElapsed >= PrefUtil.getInt("SDATA_AP_TIME_CHECK_OPEN_JIANGE", 60)) {
                apElapsed = 0;

                String currentAPName = PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID");
                String currentAPPass = PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS");

                // From Android P onward, the hotspot is enabled even when the saved name or
                // password is empty. Older versions require both to be set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (!HotspotUtils.isHotspotEnabled(getContext())) {
                        HotspotUtils.enableHotspot(getContext(), currentAPName, currentAPPass);
                    }
                } else {
                    if (MiscUtils.isNotEmpty(currentAPName) && MiscUtils.isNotEmpty(currentAPPass)) {
                        if (!HotspotUtils.isHotspotEnabled(getContext())) {
                            HotspotUtils.enableHotspot(getContext(), currentAPName, currentAPPass);
                        }
                    }
                }
                final boolean isOK = HotspotUtils.isHotspotEnabled(getContext());
            }

            apElapsed += 10;

        }

    }
}
