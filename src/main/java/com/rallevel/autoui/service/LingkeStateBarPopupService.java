/*
 * Runs a foreground service that shows or removes a navigation bar window depending on whether
 * this app's process is in the foreground. Its resources are scaled by screen height, using a size
 * read from a stored preference. On Android O and later it posts a notification to stay in the
 * foreground, then it subscribes to the default EventBus. A start command shows the window once,
 * and each PerSecondEvent then shows or removes it, both only on a type10 device whose
 * StateBarMode reports mode 4.
 */
package com.rallevel.autoui.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;

import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Foreground service with height-based AutoSize density. It is paired with EventBus.getDefault().register(this) here
 * and EventBus.getDefault().unregister(this) in onDestroy, which must act on the same instance.
 */
public class LingkeStateBarPopupService extends Service implements CustomAdapt {

    /**
     * Binding is not supported: returning null means clients can only start this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public Resources getResources() {
        // Density is recomputed on every resource lookup, so a changed scale preference takes
        // effect on the next call.
        AutoSize.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        return super.getResources();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize treat getSizeInDp as the design height rather than the
        // width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The stored scale is offset by 650 and capped at 910, with no lower bound. The default
        // 150 gives 800, while a stored 300 gives 950, which is clamped to 910.
        int f = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150) + 650;
        if (f > 910) {
            f = 910;
        }
        return f;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Below O no channel or notification is created, and the service is never put in the
        // foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // The channel id is the class's simple name and has to match setChannelId below, or
            // the notification would have no channel to post on.
            NotificationChannel channel = new NotificationChannel(LingkeStateBarPopupService.class.getSimpleName(),
                    StringResHelper.getString(2131690556), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setDescription(StringResHelper.getString(2131690556));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

            Notification.Builder builder = new Notification.Builder(this)
                    .setChannelId(LingkeStateBarPopupService.class.getSimpleName())
                    .setContentTitle(StringResHelper.getString(2131690555))
                    .setContentText(StringResHelper.getString(2131691805))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(2131558573)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), 2131558573));
            Notification notification = builder.build();
            startForeground(1001, notification);
        }
        // Registration comes last, so events are delivered only after the foreground setup has
        // run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops PerSecondEvent from reaching a destroyed
        // service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command, including a sticky restart, shows the window at once instead of
        // waiting for the next PerSecondEvent.
        refreshStateBar();
        // START_STICKY asks the system to recreate the service after it is killed. A restart may
        // pass a null intent, which is harmless because the intent is never read.
        return START_STICKY;
    }

    /**
     * True only when a process named exactly "com.rallevel.autoui" reports IMPORTANCE_FOREGROUND. It
     * is always false below M or when the process list is null.
     */
    private boolean isAppInForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            // The name and the importance must both match, so this app's process at any lower
            // importance does not count.
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals("com.rallevel.autoui")
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    //应用程序处于前台状态
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the window only when the device is type10 and StateBarMode.getMode() returns 4.
     * Otherwise any existing window is left as it is.
     */
    private void refreshStateBar() {
        if (DeviceConfig.isType10()) {
            if (StateBarMode.getMode() == 4) {
                NavBarWindow.getInstance().show(this);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PerSecondEvent event) {
        String debugMessage = "!!!!!" + isAppInForeground() + "  " + ActivityTracker.getTopActivity();
        if (DeviceConfig.isType10()) {
            if (StateBarMode.isFourMode()) {
                boolean appInForeground = isAppInForeground();
                // Foreground state is read fresh for each event. When in the foreground,
                // NavBarWindow.getInstance().show(this) runs; otherwise NavBarWindow.getInstance().removeWindow() runs.
                if (appInForeground) {
                    NavBarWindow.getInstance().show(this);
                } else {
                    NavBarWindow.getInstance().removeWindow();
                }
            }
        }
    }
}
