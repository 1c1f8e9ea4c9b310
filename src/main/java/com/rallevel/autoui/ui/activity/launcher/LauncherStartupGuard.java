/*
 * Decides whether the launcher may go ahead with a guarded action: it either posts IntEvent(18) on
 * the default EventBus or tells the user why not. Device types 1/3, 8 and 15 pass at once. Other
 * devices must be type two with BydSystemHelper.isBydLanvaToAvailable() true, or type 10 with a
 * supported model, or they get a toast. A logged-in VIP then passes. Everyone else sees a button
 * dialog whose left button opens DialogLauncher, with different title and button text for
 * logged-out and logged-in users.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.user.UserPrivileges;

import org.greenrobot.eventbus.EventBus;

public class LauncherStartupGuard {

    /**
     * Each branch returns, so each call ends in exactly one outcome: the event, the toast, or one
     * of the two dialogs.
     */
    public static void guardLaunch(LauncherActivity activity) {
        if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType8() || DeviceConfig.isType15()) {
            EventBus.getDefault().post(new IntEvent(18));
            return;
        }
        // If both device conditions fail, the toast is shown and no event or dialog follows.
        if (!(DeviceConfig.isTypeTwo() && BydSystemHelper.isBydLanvaToAvailable()) && !(DeviceConfig.isType10() && ModelSupport.isModelSupported())) {
            ToastManager.getInstance().showResource(2131693184);
            return;
        }
        if (AppEx.getInstance().getLocalUser() != null && UserPrivileges.isVip()) {
            EventBus.getDefault().post(new IntEvent(18));
            return;
        }

        // Only users who are logged out or not VIP get this far. getLocalUser is checked again to
        // tell those two cases apart.
        if (AppEx.getInstance().getLocalUser() == null) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(2131690945));
            dialog.setLeftText(StringResHelper.getString(2131691414));
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftClickListener(buttonDialog -> {
                buttonDialog.dismiss();
                DialogLauncher.showDialog();
            });
            dialog.show();
            return;
        }
        
        ButtonDialog dialog = new ButtonDialog(3);
        dialog.setTitle(StringResHelper.getString(2131691976));
        dialog.setLeftText(StringResHelper.getString(2131690895));
        dialog.setBottomTextRes(2131690465);
        dialog.setLeftClickListener(buttonDialog -> {
            buttonDialog.dismiss();
            DialogLauncher.showDialog();
        });
        dialog.show();
    }
}
