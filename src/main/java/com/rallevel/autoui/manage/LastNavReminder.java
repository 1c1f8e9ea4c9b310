/*
 * Singleton that, once init has run, listens on EventBus and offers to resume the user's last
 * navigation. An IntValue of 3 triggers showLastNavPrompt. That method fetches the user frame and,
 * when the last navigation is under thirty minutes old, reverse-geocodes its position. It then
 * shows either a NavCountdownDialog inside an activity or a NavConfirmPopup on the main thread. A
 * requesting flag makes repeat calls return early while a user-frame request is outstanding. init
 * also stops the SystemChecker scheduler on some devices.
 */
package com.rallevel.autoui.manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.popup.NavConfirmPopup;
import com.rallevel.autoui.repertory.server.GisService;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.dialog.NavCountdownDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LastNavReminder extends ContextEx {

    /**
     * Set just before the user-frame request and cleared in its callback, whatever the response.
     */
    private boolean requesting = false;

    /**
     * The holder defers creation until getInstance is first called, and class initialization makes
     * that creation happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private final static LastNavReminder INSTANCE = new LastNavReminder();
    }

    public static LastNavReminder getInstance() {
        return LastNavReminder.InstanceHolder.INSTANCE;
    }

    private LastNavReminder() {
    }

    /**
     * Registration happens here, so no IntValue reaches onEvent before init. EventBus throws if
     * the same subscriber is registered a second time, so init should run once.
     */
    public void init(Context context) {
        long s = System.currentTimeMillis();
        setContext(context);

        EventBus.getDefault().register(this);

        String initCost = "init:" + (System.currentTimeMillis() - s);

        // The scheduler is stopped only when isDuduOsDevice holds, isTypeThirteenOrSixteen does
        // not, and neither of two packages, whose names are Base64-decoded here, is installed.
        // AppFlags.checkerStopped records that this happened.
        if (DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeThirteenOrSixteen()
                && !AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tdXNpYw==".getBytes(), 0))) &&
                !AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tZWRpYQ==".getBytes(), 0)))
        ) {
            SystemChecker.getInstance().stopScheduler();
            AppFlags.checkerStopped = true;
        }

    }

    /**
     * 显示上次导航提示
     */
    public void showLastNavPrompt() {
        if (requesting) {
            return;
        }
        requesting = true;
        UserService.getUserFrame((code, msg, res) -> {
            if (code == 0 && res != null) {

                // A StartEvent is posted for every successful non-null response, before and
                // regardless of the age check.
                EventBus.getDefault().post(new StartEvent());

                // Only a last navigation younger than 1,800,000 ms is offered. For example, one
                // from 29 minutes ago passes, while one from 31 minutes ago, or one with no
                // recorded time, does not.
                if (res.getLastNavTime() != null && System.currentTimeMillis() - res.getLastNavTime() < 30 * 60 * 1000) {

                    // makeUserFrameOver(1) runs before the address lookup, so it happens even if
                    // reverse geocoding then fails.
                    UserService.makeUserFrameOver(1);


                    // reverseGeo takes longitude first, while the dialog and popup constructors
                    // below take latitude first.
                    GisService.reverseGeo(res.getLastNavLon(), res.getLastNavLat(), (code1, msg1, data1) -> {
                        if (code1 == 0 && data1 != null) {

                            String tipText = StringResHelper.getString(2131692326);

                            // The address is folded into the tip only when non-empty. The tip is
                            // then wrapped in one of two formats depending on whether
                            // LocationService has a last location.
                            if (MiscUtils.isNotEmpty(data1)) {
                                tipText = String.format(StringResHelper.getString(2131691831), tipText, data1);
                            }

                            if (LocationService.getInstance().getLastLocation() == null) {
                                tipText = String.format(StringResHelper.getString(2131691962), tipText);
                            } else {
                                tipText = String.format(StringResHelper.getString(2131693152), tipText);
                            }

                            // On API 23 and later without overlay permission, the prompt is a
                            // dialog shown in an activity from ActivityTracker. Otherwise it is a
                            // popup posted to the main thread.
                            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getContext())) {
                                // The lambda needs an effectively final capture, hence the copy of
                                // tipText.
                                String finalTipText = tipText;
                                ActivityTracker.runWithActivity((activity) -> {
                                    (new NavCountdownDialog(activity, res.getLastNavLat(), res.getLastNavLon(),
                                            StringResHelper.getString(2131692507), finalTipText, data1.getAddress(), data1.getAddress()))
                                            .show();
                                });

                            } else {
                                String finalTipText1 = tipText;
                                ThreadManager.getInstance().postToMain(() -> {
                                    (new NavConfirmPopup(res.getLastNavLat(), res.getLastNavLon(),
                                            StringResHelper.getString(2131692507), finalTipText1, data1.getAddress(), data1.getAddress()))
                                            .show();
                                });
                            }
                        } else {
                            // A failed or null reverse-geocode result shows a toast instead of a
                            // prompt.
                            ToastManager.getInstance().showResource(2131693652);
                        }
                    });
                }

            }

            // Reached whatever the response code or age check, so a failed request does not block
            // later prompts.
            requesting = false;
        });
    }


    /**
     * Delivered on a background thread; only the value 3 triggers the prompt, and other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IntValue intValue) {

        if (intValue.getValue() == 3) {
            this.showLastNavPrompt();
        }
    }

}
