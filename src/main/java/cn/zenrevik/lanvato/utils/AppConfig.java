/*
 * Static holder of app naming strings and device identifiers. initDeviceInfo is called by
 * SdkConfig.getInstance before the SDK is built. It sets apkFileName from the channel id and reads
 * the Wi-Fi MAC address. It then derives deviceId from the telephony id, falling back to the MAC
 * address and then to a random number.
 */
package cn.zenrevik.lanvato.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

/**
 * 配置信息
 */
public final class AppConfig {

     /*应用模块名*/
	public static String appName = "kwplayerhd";

	/*应用开发平台*/
	public static String appArch = "ar";
	/*应用版本号*/
	public static String appVersion = "1.8.7";
	/**
	 * Built from the three fields above when the class initializes, so later changes to them do
	 * not update it.
	 */
	public static String fullAppPrefix = appName + "_" + appArch + "_" + appVersion;
	/**与fullAppPrefix不同，这里没有包名*/
	public static String appPrefix = "kwplayer_"+ appArch + "_" + appVersion;
	/*uid*/
	public static String deviceId;
	public static String macAddress;
	/*安装包文件名*/
	public static String apkFileName = "";

	/**
	 * Each lookup sits in a catch of Throwable, so a missing service or permission leaves an empty
	 * string instead of failing. With channelId "abc", apkFileName becomes fullAppPrefix followed
	 * by "_abc.apk".
	 */
	public static void initDeviceInfo(Context context, String channelId) {
		apkFileName = fullAppPrefix + "_" + channelId + ".apk";
		String oldApkFileName = appPrefix + "_" + channelId + ".apk";

		try {
			macAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
					.getMacAddress();
			// Turns a null MAC address into an empty string.
			if (TextUtils.isEmpty(macAddress)) {
				macAddress = "";
			}
		} catch (Throwable e) {
			e.printStackTrace();
			macAddress = "";
		}

		try {
			deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (Throwable e) {
			e.printStackTrace();
			deviceId = "";
		}
		if (TextUtils.isEmpty(deviceId)) {
			if (!TextUtils.isEmpty(macAddress)) {
				// Drops the colons and appends three zeros, so aa:bb:cc:dd:ee:ff becomes
				// aabbccddeeff000.
				deviceId = macAddress.replace(":", "") + "000";
			} else {
				// Last resort, seeded by the clock. The first part uses a preFix of 10000 to 40000
				// (a draw of 0 becomes 1) and adds a value below preFix, giving 10000 to 79999.
				// The second part uses 500000 to 900000 and gives 500000 to 1799999, so the id has
				// 11 or 12 digits.
				Random selectrandom = new Random(System.currentTimeMillis());
				StringBuilder temp = new StringBuilder();
				int preFix = selectrandom.nextInt(5);
				if (preFix == 0) {
					preFix = 1;
				}
				preFix *= 10000;
				temp.append(selectrandom.nextInt(preFix) + preFix);
				preFix = (selectrandom.nextInt(5) + 5) * 100000;
				temp.append(selectrandom.nextInt(preFix) + preFix);
				deviceId = temp.toString();
			}
		}
	}

}
