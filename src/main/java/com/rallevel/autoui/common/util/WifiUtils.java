/*
 * Turns client Wi-Fi on or off and joins a network by SSID and password on a background thread.
 * connectWifi starts a WifiConnectTask, which enables Wi-Fi and waits until it leaves the enabling
 * state. The task then replaces any saved network with the same SSID by a freshly built
 * configuration and asks WifiManager to connect to it. The type argument selects the security
 * mode: 1 for WEP, 2 for WPA and any other value for an open network.
 */
package com.rallevel.autoui.common.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class WifiUtils {

    /**
     * Calls setWifiEnabled only when Wi-Fi is off; disableWifi below does the same in reverse.
     */
    public static void enableWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * Only keys of exactly 10, 26 or 58 hexadecimal characters count as raw hex WEP keys. Anything
     * else, such as a five-letter password, is quoted by the caller and used as an ASCII key.
     */
    private static boolean isValidWepKey(String wep_key) {
        int len = wep_key.length();
        // WEP-40, WEP-104, and some vendors using 256-bit WEP (WEP-232?)
        if (len != 10 && len != 26 && len != 58) {
            return false;
        }
        return isHexString(wep_key);
    }

    /**
     * Returns at once; the connection work, including the polling wait, runs on a new thread for
     * each call.
     */
    public static void connectWifi(Context context, String ssid, String pwd, int type) {
        new Thread(new WifiConnectTask(context, ssid, pwd, type)).start();
    }


    public static void disableWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }


    public static class WifiConnectTask implements Runnable {
        private final WifiManager wifiManager;
        private final String ssid;
        private final String pwd;
        private final int type;


        public WifiConnectTask(Context context, String ssid, String pwd, int type) {
            this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            this.ssid = ssid;
            this.pwd = pwd;
            this.type = type;
        }

        private void enableWifiIfOff() {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }

        @Override
        public void run() {

            enableWifiIfOff();

            // Polls every 100 ms while the state is ENABLING. Interrupts are swallowed, so the
            // loop keeps waiting until the state changes.
            while (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }

            WifiConfiguration wifiConfig = buildConfiguration(ssid, pwd, type);

            // Any saved entry for the SSID is removed first, so the new password and security
            // settings replace it rather than existing next to it.
            WifiConfiguration tempConfig = findConfiguredNetwork(ssid);

            if (tempConfig != null) {
                wifiManager.removeNetwork(tempConfig.networkId);
            }

            int netId = wifiManager.addNetwork(wifiConfig);
            // Passing true disables the other saved networks so that this one is tried, and
            // reconnect starts the attempt.
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();

        }

        private WifiConfiguration findConfiguredNetwork(String ssid) {
            List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
            if (existingConfigs == null) {
                return null;
            }
            for (WifiConfiguration existingConfig : existingConfigs) {
                // Saved SSIDs are held in double quotes, so the plain name is wrapped the same way
                // before comparing. A null list from getConfiguredNetworks means no match.
                if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                    return existingConfig;
                }
            }
            return null;
        }

        private WifiConfiguration buildConfiguration(String SSID, String k_pwd, int type) {
            WifiConfiguration newWifiConfig = new WifiConfiguration();

            newWifiConfig.allowedAuthAlgorithms.clear();
            newWifiConfig.allowedGroupCiphers.clear();
            newWifiConfig.allowedKeyManagement.clear();
            newWifiConfig.allowedPairwiseCiphers.clear();
            newWifiConfig.allowedProtocols.clear();
            newWifiConfig.SSID = "\"" + SSID + "\"";

            if (1 == type) { // WIFICIPHER_WEP  

                if (!TextUtils.isEmpty(k_pwd)) {
                    if (isValidWepKey(k_pwd)) {
                        newWifiConfig.wepKeys[0] = k_pwd;
                    } else {
                        newWifiConfig.wepKeys[0] = "\"" + k_pwd + "\"";
                    }
                }
                newWifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                newWifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

                newWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

                newWifiConfig.wepTxKeyIndex = 0;

            } else if (2 == type) { // WIFICIPHER_WPA
                // For WPA the passphrase is quoted as text, and both TKIP and CCMP ciphers are
                // allowed. The network is marked hidden so it is scanned for even when it is not
                // broadcasting.
                newWifiConfig.preSharedKey = "\"" + k_pwd + "\"";

                newWifiConfig.hiddenSSID = true;
                newWifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                newWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                newWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                newWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

                newWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                newWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

                newWifiConfig.status = WifiConfiguration.Status.ENABLED;

            } else { // WIFICIPHER_NOPASS  
                // For an open network there is no key management, and the first WEP key slot is
                // left empty.
                newWifiConfig.wepKeys[0] = "";
                newWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                newWifiConfig.wepTxKeyIndex = 0;
            }
            return newWifiConfig;
        }

    }


    /**
     * Scans from the end and stops at the first character that is not hex. An empty string returns
     * true, but isValidWepKey never passes one because of its length check.
     */
    private static boolean isHexString(String s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if ((c >= '0' && c <= '9')
                    || (c >= 'A' && c <= 'F')
                    || (c >= 'a' && c <= 'f')) {
                continue;
            }
            return false;
        }
        return true;
    }

}
