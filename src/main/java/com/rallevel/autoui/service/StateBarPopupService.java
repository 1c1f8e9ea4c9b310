/*
 * Shows, collapses, expands or removes the floating NavBarWindow once per second, depending on
 * whether the app is in the foreground. It stops itself when float mode or the device type no
 * longer applies. Screen sizing goes through AutoSize, with designSize as a height-based design
 * size. Orientation changes are passed to the window while the screen is on.
 */
package com.rallevel.autoui.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateBarPopupService extends Service implements CustomAdapt {


  @Override
  protected void attachBaseContext(Context newBase) {
    LocaleHelper.applyLocale(newBase);
    super.attachBaseContext(newBase);
  }

  @Override
  public Resources getResources() {
    // AutoSize rescales density from getSizeInDp and isBaseOnWidth before the resources are
    // returned, so every getResources call reapplies it.
    AutoSize.autoConvertDensityOfCustomAdapt(super.getResources(), this);
    return super.getResources();
  }

  @Override
  public float getSizeInDp() {
    return designSize();
  }

  /** The state bar's design size: 650 plus its scale setting, at most 910. */
  public static int designSize() {
    // The default scale of 150 gives 800; a scale of 300 would give 950, which is capped to 910.
    int dpi = 650 + (PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150));
    return dpi > 910 ? 910 : dpi;
  }

  @Override
  public boolean isBaseOnWidth() {
    // False makes the design size apply to screen height.
    return false;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding returns null; the service only drives the popup window.
    return null;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only landscape and portrait reach the window, and only while AppFlags.screenOn is set; other
    // orientation values are ignored.
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE://横屏
        if (AppFlags.screenOn) {
          NavBarWindow.getInstance().setPortrait(true);
        }
        break;
      case Configuration.ORIENTATION_PORTRAIT://竖屏
        if (AppFlags.screenOn) {
          NavBarWindow.getInstance().setPortrait(false);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel notificationChannel = new NotificationChannel("StateBarPopupService", StringResHelper.getString(R.string.notification_8), NotificationManager.IMPORTANCE_HIGH);
      notificationChannel.enableLights(true);
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.setShowBadge(true);
      notificationChannel.setDescription(StringResHelper.getString(R.string.notification_8));
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      mManager.createNotificationChannel(notificationChannel);
      Notification notification = new Notification.Builder(this)
          .setChannelId("StateBarPopupService")
          .setContentTitle(StringResHelper.getString(R.string.notification))
          .setContentText(StringResHelper.getString(R.string.service_snap_running))
          .setWhen(System.currentTimeMillis())
          .setSmallIcon(R.drawable.ic_launcher)
          .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher)).build();
      startForeground(1001, notification);
    }
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the window here keeps it from staying on screen after the service is gone.
    NavBarWindow.getInstance().removeWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Last foreground state seen by the per-second check, so the window changes only on transitions;
   * starting at false means nothing happens until the app first comes to the foreground.
   */
  private boolean lastState = false;

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PerSecondEvent event) {
    // Runs on the main thread at each PerSecondEvent. It needs float mode and one of the two
    // device types; otherwise the service stops itself and removes the window.
    if (StateBarMode.isFloatMode() && (DeviceConfig.isTypeTwo() || DeviceConfig.isType7())) {
      boolean isActive = ActivityTracker.isInForeground();
      if (lastState != isActive) {
        lastState = isActive;
        // In the foreground the window is shown collapsed. In the background it is shown expanded
        // only if SDATA_STATEBAR_ALL_CAN_USE is set, and removed otherwise.
        if (isActive) {
          NavBarWindow.getInstance().show(this);
          NavBarWindow.getInstance().collapse();
        } else {
          if (PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false)) {
            NavBarWindow.getInstance().show(this);
            NavBarWindow.getInstance().expand();
          } else {
            NavBarWindow.getInstance().removeWindow();
          }
        }
      }
    } else {
      stopSelf();
      NavBarWindow.getInstance().removeWindow();
    }
  }

}
