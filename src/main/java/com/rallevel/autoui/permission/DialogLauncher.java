/*
 * Opens the user panel from the activity currently on top. With no local user, it first runs a
 * login flow and shows the panel from that flow's callback. Otherwise it shows the panel at once.
 * In both paths RegionManager.isNormalRegion picks UserSettingsDialog over UserCenterDialog.
 */
package com.rallevel.autoui.permission;

import android.app.Activity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.ui.dialog.UserCenterDialog;
import com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog;

public class DialogLauncher {

    public static void showDialog() {

        Activity activity = ActivityTracker.getTopActivity();
        if (activity != null) {

            if (AppEx.getInstance().getLocalUser() == null) {
                // go to login
                try {
                    // The panel is opened only from this callback, after login. An exception
                    // thrown while starting login is only logged.
                    WeChatLogin.loginWithWeChat(activity, () -> {

                        if (RegionManager.isNormalRegion()) {
                            new UserSettingsDialog().show();
                        } else {
                            new UserCenterDialog().show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // show user center
                if (RegionManager.isNormalRegion()) {
                    new UserSettingsDialog().show();
                } else {
                    new UserCenterDialog().show();
                }
            }

        } else {
            // Without a top activity there is nothing to start login from, so only a toast
            // resource is shown.
            ToastManager.getInstance().showResource(R.string.bnu);
        }
    }
}
