package com.rallevel.autoui.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.UserManager;

/**
 * Tethering preconditions checked before a hotspot is started.
 */
public class NetworkChecks {

    /** Asks ConnectivityManager's hidden isTetheringSupported; when it cannot be asked, assumes yes. */
    public static boolean canTether(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            return (Boolean) ConnectivityManager.class.getMethod("isTetheringSupported").invoke(cm);
        } catch (Exception e) {
            return true;
        }
    }

    /** True when the user may not configure tethering. */
    public static boolean isTetherRestricted(Context context) {
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return um != null && um.hasUserRestriction(UserManager.DISALLOW_CONFIG_TETHERING);
    }
}
