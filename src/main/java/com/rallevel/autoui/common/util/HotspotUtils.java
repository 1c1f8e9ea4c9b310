/*
 * Checks whether the Wi-Fi hotspot is on and switches it on, choosing a mechanism by device type
 * and Android version. The hotspot state is read through reflection on WifiManager. enableHotspot
 * takes one of four paths: a shell action, HotspotHelper, a TetheringTask posted to the main
 * thread on Android P and later, or reflective setWifiApEnabled with the given SSID and password
 * on older versions. Failures on the reflective paths are logged, and the oldest path also shows a
 * toast.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.HotspotHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lib.reflect.proxy.factory.InterfaceProxyFactory;

public class HotspotUtils {
    public static boolean isHotspotEnabled(Context context) {
        // Check the hotspot state
        boolean bState = false;

        // From Android P the state comes from getWifiApState and is compared with the
        // WIFI_AP_STATE_ENABLED constant, which is also read reflectively. Any exception leaves
        // the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            try {
                Method getWifiAPState = wifiManager.getClass().getMethod("getWifiApState");
                int wifiState = (Integer) getWifiAPState.invoke(wifiManager);
                Field isWifiAPField = wifiManager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
                int actual = (Integer) isWifiAPField.get(wifiManager);

                if (wifiState == actual) {
                    bState = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) return false;
                // Before P, isWifiApEnabled gives the answer directly. Only the three reflection
                // exceptions are caught, so other runtime exceptions propagate to the caller.
                Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
                bState = (boolean) method.invoke(wifiManager);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return bState;
    }

    public static void enableHotspot(Context context, String ssid, String password) {

        // The branches are checked in order, so a device that matches several checks takes the
        // first one. ssid and password are used only in the last branch.
        if (DeviceConfig.isTypeTwo()) {
            ShellActionHelper.runShellAction(true, false);
        } else if (DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeThirteenOrSixteen()) {
            HotspotHelper.openHotspot();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ThreadManager.getInstance().postToMain(new TetheringTask());
        } else {

            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) return;

                if (wifiManager.isWifiEnabled()) {
                    //如果wifi处于打开状态，则关闭wifi,
                    wifiManager.setWifiEnabled(false);
                }

                // Starts from the current AP configuration so its other settings are kept. A null
                // result makes the assignments below throw, and the catch turns that into the
                // toast.
                Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
                WifiConfiguration config = (WifiConfiguration) method.invoke(wifiManager);

                config.SSID = ssid;
                config.preSharedKey = password;

                // Finds the position of "WPA2_PSK" in the KeyMgmt name table, falling back to 4 if
                // the name is absent, and sets that bit in allowedKeyManagement.
                int index = 4;
                for (int i = 0; i < WifiConfiguration.KeyMgmt.strings.length; i++) {
                    if (WifiConfiguration.KeyMgmt.strings[i].equals("WPA2_PSK")) {
                        index = i;
                        break;
                    }
                }

                config.allowedKeyManagement.set(index);

                method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                boolean enable = (Boolean) method.invoke(wifiManager, config, true);
                // A false result shows a toast. Any exception on this path also shows the toast.
                if (!enable) {
                    ToastManager.getInstance().showResource(R.string.try_setup_hotspot);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastManager.getInstance().showResource(R.string.try_setup_hotspot);
            }

        }

    }

    /**
     * Turns client Wi-Fi off, then returns without acting if NetworkChecks reports that tethering
     * is unavailable or restricted. Otherwise it starts tethering through
     * ConnectivityManager.startTethering, looked up by reflection.
     */
    public static class TetheringTask implements Runnable {

        @SuppressLint("PrivateApi")
        @Override
        public void run() {
            Context context = AppEx.getInstance();
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) return;

            if (wifiManager.isWifiEnabled()) {
                //如果wifi处于打开状态，则关闭wifi,
                wifiManager.setWifiEnabled(false);
            }

            if (!NetworkChecks.canTether(context) || NetworkChecks.isTetherRestricted(context)) {
                return;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                // The callback parameter type is loaded by name so that startTethering can be
                // looked up with its exact signature.
                Class connectivityManagerClz = Class.forName("android.net.ConnectivityManager$OnStartTetheringCallback");
                Method noted = connectivityManager.getClass().getDeclaredMethod("startTethering", int.class, boolean.class, connectivityManagerClz);

                // 通过动态代理生成隐藏的回调类实例
                InterfaceProxyFactory tetheringCallback = InterfaceProxyFactory.of(connectivityManagerClz);

                // Every callback on the proxy returns null, so the outcome of the tethering start
                // is ignored. A failure shows up only as an exception logged below.
                tetheringCallback.setHandler((proxy, method, args) -> null);

                Object po = tetheringCallback.create();

                noted.invoke(connectivityManager, 0, false, po);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
