/*
 * Handles taps on the status bar: navigation keys, the app-slot menu and shortcut launches. On
 * legacy-group devices, nav values 0 to 2 are sent directly as injected key events. Other values,
 * and all other devices, go to the accessibility service through an IntHolder event, or, when that
 * service isn't running, to a dialog that sends the user to the right settings screen. Each path
 * that reaches the end posts StateBarIntEvent(1), which closes any BasePopup whose type isn't 1.
 */
package com.rallevel.autoui.ui.statebar.action;

import android.app.Instrumentation;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.action.PopupRefresher;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;

public class StateBarActions {

    /**
     * value selects the key: 1 is back (key code 4), 0 is home (3) and 2 is app switch (187). Any
     * other value on a legacy device falls through to the accessibility path.
     */
    public static void handleNavKey(int value) {
        // These three returns skip the StateBarIntEvent at the end, so direct key injection leaves
        // any open popups as they are.
        if (DeviceConfig.isLegacyGroup()) {
            if (value == 1) {
                sendKeyCode(4);
                return;
            }
            if (value == 0) {
                sendKeyCode(3);
                return;
            }
            if (value == 2) {
                sendKeyCode(187);
                return;
            }
        }

        // The running check looks for the service by its full class name string, so renaming or
        // moving that service class breaks this check.
        if (AppUtils.isServiceRunning(AppEx.getInstance(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
            EventBus.getDefault().post(new IntHolder(value));
        } else {

            // Type-two devices get a dialog that opens NNSetActivity at view id 70400. Other
            // devices get one that opens the system accessibility settings. Either dialog is
            // posted to the main thread 100 ms later.
            if (DeviceConfig.isTypeTwo()){
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    ButtonDialog buttonDialog = new ButtonDialog(11,3);
                    buttonDialog.setTitle(StringResHelper.getString(2131691972));
                    buttonDialog.setLeftText(StringResHelper.getString(2131690893));
                    buttonDialog.setLeftClickListener(dialog1 -> {
                        dialog1.dismiss();
                        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("GO_VIEW_ID", 70400);
                        AppEx.getInstance().startActivity(intent);
                    });
                    buttonDialog.show();
                }, 100);
            } else {
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    ButtonDialog buttonDialog = new ButtonDialog(11,3);
                    buttonDialog.setTitle(StringResHelper.getString(2131691973));
                    buttonDialog.setLeftText(StringResHelper.getString(2131690893));

                    buttonDialog.setLeftClickListener(dialog1 -> {
                        dialog1.dismiss();
                        // If no activity can handle the accessibility settings action,
                        // startActivity throws, and a toast is shown instead.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppEx.getInstance().startActivity(intent);
                        } catch (Exception ex) {
                            ToastManager.getInstance().showResource(2131691974);
                        }
                    });
                    buttonDialog.show();
                }, 100);
            }

        }

        // Reached after both the forward and the dialog branches, so popups of any other type
        // close on every non-legacy nav tap.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    /**
     * The close event goes out before the menu opens, so no status-bar popup stays open under it.
     * getApp's result passes through as is, and showAppMenu treats null as an empty slot.
     */
    public static void onAppClick(String key , View view) {
        EventBus.getDefault().post(new StateBarIntEvent(1));
        String pkg = PrefUtil.getString(key);

        if (MiscUtils.isNotEmpty(pkg)) {
            ShortcutMenu.showAppMenu(LauncherAppManager.getInstance().getApp(pkg), key);
        } else {
            ShortcutMenu.showAppMenu(null, key);
        }

    }

    /**
     * sendKeyDownUpSync blocks until the event is handled and must not be called on the main
     * thread, so each key gets its own thread. Any exception is swallowed, so a failed injection
     * has no visible effect.
     */
    private static void sendKeyCode(int keyCode) {
        new Thread() {
            public void run() {
                try {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                }
            }
        }.start();
    }


    /**
     * Unlike onAppClick, this launches the assigned app; only an empty slot opens the menu.
     */
    public static void onShortcutClick(String key, View view) {

        String pkg = PrefUtil.getString(key);

        if (MiscUtils.isEmpty(pkg)) {
            ShortcutMenu.showAppMenu(null, key);
            return;
        }

        boolean handle = false;

        // This reserved value refreshes popups instead of launching anything, and it also skips
        // the StateBarIntEvent below.
        if (MiscUtils.equalsSafe(pkg, "com.rallevel.action.show_all_app")) {
            PopupRefresher.refreshPopups();
            handle = true;
        }

        if (!handle) {
            EventBus.getDefault().post(new StateBarIntEvent(1));

            if (MiscUtils.isNotEmpty(pkg)) {
                // If the launch fails, the slot is cleared after the toast, so the next tap opens
                // the menu instead of failing again.
                if (!LauncherAppManager.getInstance().launchAppByKey(pkg, view)) {
                    ToastManager.getInstance().showResource(2131689704);
                    PrefUtil.putString(key, "");
                }
            }
        }
    }


}
