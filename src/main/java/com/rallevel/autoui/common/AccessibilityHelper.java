/*
 * Turns the app's own accessibility service off and back on by editing the secure
 * ENABLED_ACCESSIBILITY_SERVICES setting, a colon-separated list of component names. addService
 * strips the entry and writes the list, then appends the entry again after 2000 ms, so the system
 * sees the service disabled and then enabled. removeService only strips it. Both need API 23 or
 * later and the WRITE_SECURE_SETTINGS permission, and return silently otherwise.
 */
package com.rallevel.autoui.common;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;

public class AccessibilityHelper {

    public static void addService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Nothing is changed while the service is already running, so a working service is not
        // interrupted.
        if (AppUtils.isServiceRunning(AppEx.getInstance(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
            return;
        }
        if (AppEx.getInstance()
                .checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
            // A Ref holds the list because the delayed lambda below reads and rewrites it, which a
            // plain local variable could not allow.
            Ref<String> services = new Ref<>();
            services.set(Settings.Secure.getString(AppEx.getInstance().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES));
            // A missing setting is treated as an empty list.
            if (services.get() == null) {
                services.set("");
            }
            String or = "OLD:" + services.get();
            // The entry is cut together with one neighbouring colon so the list stays well formed;
            // for example "x/X:<own entry>:y/Y" becomes "x/X:y/Y".
            if (services.get().contains(":com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService")) {
                services.set(services.get().replace(":com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService", ""));
            } else if (services.get().contains("com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService:")) {
                services.set(services.get().replace("com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService:", ""));
            }
            // Removes any occurrence left without a colon, as when the entry was the only item,
            // which leaves an empty string.
            services.set(services.get().replace("com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService", ""));
            Settings.Secure.putString(AppEx.getInstance().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services.get());
            // 先移除，2秒后再重新加入服务
            ThreadManager.getInstance().schedule(() -> {
                // An empty list gets the bare entry; otherwise a colon plus the entry is appended,
                // so "x/X" becomes "x/X:<own entry>".
                if (MiscUtils.isEmpty(services.get())) {
                    services.set("com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService");
                } else {
                    services.set(services.get() + ":" + "com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService");
                }
                Settings.Secure.putString(AppEx.getInstance().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services.get());
            }, 2000);
        }
    }

    public static void removeService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Unlike addService, this runs whether or not the service is running, and it never re-adds
        // the entry.
        if (AppEx.getInstance()
                .checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
            String services = Settings.Secure.getString(AppEx.getInstance().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (services == null) {
                services = "";
            }
            // The colon-prefixed form is removed first and then any bare occurrence; for example
            // "x/X:<own entry>" is written back as "x/X".
            Settings.Secure.putString(AppEx.getInstance().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                    services.replace(":com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService", "")
                            .replace("com.rallevel.autoui/com.rallevel.autoui.service.DuduAccessibilityService", ""));
        }
    }
}
