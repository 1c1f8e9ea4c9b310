/*
 * Sends a private broadcast that describes this client and a connection event. collectClientParams
 * collects the static client fields from SdkManager, a send time and the host app's version into a
 * Bundle. sendPrivateBroadcast merges that Bundle into an Intent with a key type and a sub type
 * and sends it through SdkManager's context. Both rely on SdkManager.init having set the context
 * and the client fields.
 */
package com.tencent.wecarnavi.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

import java.text.SimpleDateFormat;

public class PrivateSendBroadcastUtil {
    public static Bundle collectClientParams(Context context) {
        // Without a context no bundle is built, and the broadcast is then sent without these
        // extras.
        if (context == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("client_package_name", SdkManager.clientPackageName);
        bundle.putString("client_version_name", SdkManager.clientVersionName);
        // The version code is stored as a string, so 42 becomes "42".
        bundle.putString("client_version_code", "" + SdkManager.clientVersionCode);
        bundle.putString("sdk_version", SdkManager.sdkVersion);
        bundle.putString("event_send_time", timeFormat.format(System.currentTimeMillis()));

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(SdkConstants.getHostPackageName(), 0);
            String versionName = packageInfo.versionName;
            long versionCode;
            // getLongVersionCode exists only from API 28; older releases read the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            bundle.putString("wecarnavi_version_name", versionName);
            bundle.putString("wecarnavi_version_code", "" + versionCode);
        } catch (Exception e) {
            LogUtils.logErrorWithThrowable(TAG, "collectClientParam ", e);
        }
        return bundle;
    }

    public static void sendDisconnectBroadcast() {
        // Both events use key type 9100; sub type 101 here and 100 in sendConnectBroadcast tell
        // them apart.
        sendPrivateBroadcast(9100, 101,
                collectClientParams(SdkManager.getInstance().getContext()));
    }

    public static void sendConnectBroadcast() {
        sendPrivateBroadcast(9100, 100,
                collectClientParams(SdkManager.getInstance().getContext()));
    }

    public static void sendPrivateBroadcast(int privateKeyType, int privateKeySubType, Bundle bundle) {
        LogUtils.logError(TAG, "sendServiceDisconnectBroadcast keyType=" + privateKeyType
                + ", subType=" + privateKeySubType + ", bundle=" + bundle);
        Intent intent = new Intent("WECARNAVIAUTO_BROADCAST_RECV_PRIVATE_DYNAMIC");
        intent.putExtra("private_key_type", privateKeyType);
        intent.putExtra("private_key_sub_type", privateKeySubType);
        // With a null bundle the intent carries only the two key extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Also deliver the broadcast to receivers of apps in the background
            intent.setFlags(0x01000000);
        }
        // Needs SdkManager.init to have run first, since that is where the context is set.
        SdkManager.getInstance().getContext().sendBroadcast(intent);
    }

    private static final String TAG = "PrivateSendBroadcastUtil";
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
