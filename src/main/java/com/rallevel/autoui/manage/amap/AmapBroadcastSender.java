/*
 * Sends command broadcasts to a navigation app whose package is chosen at runtime. sendCommand
 * aims each intent at a fixed receiver class inside that package and picks the action from the
 * device type and the package. It puts the command number under KEY_TYPE and copies the caller's
 * extras. getAmapPackage is resolved again on every send, so a changed preference applies to the
 * next command.
 */
package com.rallevel.autoui.manage.amap;

import android.content.Intent;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

import java.util.Map;

public class AmapBroadcastSender {

    public static void sendCommand(int type, Map<String, Object> params) {
        Intent intent = new Intent();
        intent.setPackage(getAmapPackage());
        intent.setClassName(getAmapPackage(), "com.autonavi.amapauto.adapter.internal.AmapAutoBroadcastReceiver");
        // Type-two devices use the encoded action whatever the package is. Other devices use the
        // standard action only for the default package, and the encoded action for any other
        // package.
        if (DeviceConfig.isTypeTwo()) {

            intent.setAction(new String(Base64.decode("Y29tLmF1dG9uYXZpLmFtYXBhdXRvLnJlY2VpdmVyX3Rlc3Q=".getBytes(), Base64.DEFAULT)));
        } else {
            if (MiscUtils.equalsSafe((Object) getAmapPackage(), (Object) "com.autonavi.amapauto")) {
                intent.setAction("AUTONAVI_STANDARD_BROADCAST_RECV");
            } else {
                intent.setAction(new String(Base64.decode("Y29tLmF1dG9uYXZpLmFtYXBhdXRvLnJlY2VpdmVyX3Rlc3Q=".getBytes(), Base64.DEFAULT)));
            }
        }
        intent.putExtra("KEY_TYPE", type);
        // Lets the broadcast reach the target package even while it is in the stopped state.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Only Integer, Double and String values are copied, and any other value is
                // dropped without notice. For example, {"DEST":1,"IS_START_NAVI":0} becomes two
                // int extras, while a Boolean or Long entry is lost.
                if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Double) {
                    intent.putExtra(key, (Double) value);
                } else if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                }
            }
        }
        try {
            AppEx.getInstance().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAmapPackage() {
        // The stored package is used only while AppUtils reports it installed, so an uninstalled
        // choice falls back to the default.
        String amapClazz = PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto");
        if (AppUtils.hasPackage(amapClazz)) {
            return amapClazz;
        }
        return "com.autonavi.amapauto";
    }
}
