package com.rallevel.autoui.carset;

import android.app.Activity;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.ui.base.DialogHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The car-set part of the head unit's OS: its sound (eq) and car-settings apps, whose stored
 * settings the back-up screen resets, and the recovery it reboots into.
 */
public class CarSetManager {

    /** The OS apps that keep the car's settings: sound (eq) and car settings. */
    private static final String[] PACKAGES = {"com.valdetra.eq", "com.valdetra.settings"};

    public interface ResetListener {
        void onReset(String packageName, boolean success);
    }

    /** The car-set feature is there when the OS's car-settings app is installed. */
    public static boolean isEnabled() {
        try {
            AppEx.getInstance().getPackageManager().getPackageInfo(PACKAGES[1], 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Clears the stored data of each car-set app in turn, and of this launcher last when
     * includeLauncher is set (the system then ends this process). The listener hears once: with
     * the first package that fails, or with the last one and success.
     */
    public static void resetAll(boolean includeLauncher, ResetListener listener) {
        List<String> packages = new ArrayList<>(Arrays.asList(PACKAGES));
        if (includeLauncher) {
            packages.add(AppEx.getInstance().getPackageName());
        }
        clear(packages, 0, listener);
    }

    private static void clear(List<String> packages, int index, ResetListener listener) {
        try {
            AppEx.getInstance().getPackageManager().clearApplicationUserData(packages.get(index), new IPackageDataObserver.Stub() {
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded) {
                    if (succeeded && index + 1 < packages.size()) {
                        clear(packages, index + 1, listener);
                    } else {
                        listener.onReset(packageName, succeeded);
                    }
                }
            });
        } catch (SecurityException e) {
            // Only a system app of the OS may clear another app's data.
            e.printStackTrace();
            listener.onReset(packages.get(index), false);
        }
    }

    /** Reboots the head unit into its recovery, where the OS offers its own reset and update. */
    public static void openRecovery(Activity activity) {
        try {
            ((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).reboot("recovery");
        } catch (SecurityException e) {
            // Only a system app of the OS may reboot the unit; the screen's loading indicator closes.
            e.printStackTrace();
            if (activity instanceof DialogHost) {
                ((DialogHost) activity).closeHost();
            }
        }
    }
}
