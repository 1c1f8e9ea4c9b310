package com.rallevel.autoui.common;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.rallevel.autoui.AppEx;

/**
 * Hotspot switch for DuduOS units, where the app runs with system rights: the access point is
 * started with the saved configuration through WifiManager's hidden startSoftAp.
 */
public class HotspotHelper {

    public static boolean openHotspot() {
        try {
            WifiManager wifiManager = (WifiManager) AppEx.getInstance().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return false;
            }
            Object ok = WifiManager.class.getMethod("startSoftAp", WifiConfiguration.class)
                    .invoke(wifiManager, (Object) null);
            return Boolean.TRUE.equals(ok);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
