/*
 * Shows a full-screen overlay of door images that swing open or shut to match each DoorsSnapshot
 * event. init builds the window once and registers for the event bus. onEvent decides whether the
 * popup may appear, adds it through show when any door is open, animates each door, and schedules
 * hide one second after all doors are closed. Tapping the overlay hides it, and a later event with
 * an open door shows it again.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.binding.CarDoorBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.data.DoorsSnapshot;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorPopup {

  private WindowManager windowManager;
  /**
   * Set once init has run, so init does not repeat; whether the view is attached is tracked by
   * added.
   */
  private boolean shown = false;
  private WindowManager.LayoutParams layoutParams;
  private CarDoorBinding binding;
  private boolean added = false;
  /**
   * Pending delayed hide. Each new event cancels it, so a door that reopens within the second
   * keeps the popup up.
   */
  private ScheduledFuture<?> hideTask;
  /**
   * Door pivots are set once, before the first show.
   */
  private boolean pivotsSet = false;


  public static DoorPopup getInstance() {
    return DoorPopup.InstanceHolder.INSTANCE;
  }


  public void init() {
    if (shown) {
      return;
    }
    shown = true;
    windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
    layoutParams = new WindowManager.LayoutParams();
    //设置TYPE_SYSTEM_ALERT使其显示在所有图层上面
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        | WindowManager.LayoutParams.FLAG_FULLSCREEN;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    layoutParams.x = 0;
    layoutParams.y = 0;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    ContextHelper.init(AppEx.getInstance());

    binding = CarDoorBinding.inflate(LayoutInflater.from(AppEx.getInstance()));

    // A tap anywhere on the full-screen view removes it.
    binding.getRoot().setOnClickListener(view -> {
      hide();
    });

    // Registration happens only here: the BYD consoles call init at start, show() calls it too.
    EventBus.getDefault().register(this);
  }

  /**
   * On API 23+ without overlay permission, it asks for permissions or shows a toast and returns
   * without attaching.
   */
  public synchronized void show() {

    init();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.canDrawOverlays(AppEx.getInstance())) {
        Activity currentActivity = ActivityTracker.getTopActivity();
        if (currentActivity instanceof FragmentActivity) {
          PermissionUtils.requestBasicPermissions(currentActivity);
        } else {
          ToastManager.getInstance().showResource(2131691909);
        }
        return;
      }
    }

    if (!added) {
      windowManager.addView(binding.getRoot(), layoutParams);
      added = true;
    }
  }

  public synchronized void hide() {
    if (!added) {
      return;
    }

    windowManager.removeView(binding.getRoot());
    added = false;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DoorsSnapshot s) {

    // Cancelling here means only the latest all-closed event can hide the popup.
    if (hideTask != null) {
      hideTask.cancel(true);
      hideTask = null;
    }

    // carMode is queried only when the popup is detached and the top activity is a
    // LauncherActivity; otherwise it stays false.
    boolean carMode = false;
    if (!added && ActivityTracker.getTopActivity() instanceof LauncherActivity) {
      carMode = ((LauncherActivity) ActivityTracker.getTopActivity()).isCarModeActive();
    }
    // Read as (!added && !carMode && isTypeTwo()) ? !isDeviceReady() : !carMode. On a type-two
    // device with the popup detached and car mode off, the popup proceeds only while isDeviceReady
    // is false; in every other case it proceeds when car mode is off. The SDATA_SHOW_DOOR_POPUP
    // preference (default true) must also allow it.
    if ((!added && !carMode && DeviceConfig.isTypeTwo() ? !BydSystemHelper.isDeviceReady() : !carMode)
        && PrefUtil.getBoolean("SDATA_SHOW_DOOR_POPUP", true)) {
      // Any open door, the back door included, shows and animates the popup; if all are closed,
      // the else branch runs.
      if (s.doorBack || s.doorFl
          || s.doorFr || s.doorBl || s.doorBr) {

        if (!added) {
          if (!pivotsSet) {
            // Pivot values are in pixels on each image and set the point each image rotates
            // around.
            binding.ivLf.setPivotX(13);
            binding.ivLf.setPivotY(3);

            binding.ivRf.setPivotX(15.5f);
            binding.ivRf.setPivotY(3);

            binding.ivLb.setPivotX(0);
            binding.ivLb.setPivotY(0);

            binding.ivRb.setPivotX(21.4f);
            binding.ivRb.setPivotY(0);

            pivotsSet = true;
          }
          show();
        }


        // Front-left and rear-left turn to +45°, front-right and rear-right to -45°. Each turn
        // animates over 1 s from the current angle, so a change mid-swing starts from where the
        // image already is.
        binding.ivLf.animate()
                .setDuration(1000)
                .rotation(s.doorFl ? 45.0f : 0f);


        binding.ivRf.animate()
                .setDuration(1000)
                .rotation(s.doorFr ? -45.0f : 0f);


        float lbRotation;
        if (s.doorBl) {
          lbRotation = 45.0f;
        } else {
          lbRotation = 0f;
        }
        binding.ivLb.animate()
                .setDuration(1000)
                .rotation(lbRotation);

        binding.ivRb.animate()
                .setDuration(1000)
                .rotation(s.doorBr ? -45.0f : 0f);

        // The back door is shown by swapping two images rather than rotating one.
        binding.ivBClose.setVisibility(s.doorBack ? View.GONE : View.VISIBLE);
        binding.ivBOpen.setVisibility(s.doorBack ? View.VISIBLE : View.GONE);
      } else {
        // The hide waits 1 s, the length of the closing animations, and is posted to the main
        // thread because it removes the window.
        hideTask = ThreadManager.getInstance().schedule(() -> {
          ThreadManager.getInstance().postToMain(this::hide);
        }, 1000L);
        binding.ivLf.animate()
            .setDuration(1000)
            .rotation(0);

        binding.ivRf.animate()
            .setDuration(1000)
            .rotation(0);

        binding.ivLb.animate()
            .setDuration(1000)
            .rotation(0);

        binding.ivRb.animate()
            .setDuration(1000)
            .rotation(0);

        binding.ivBClose.setVisibility(View.VISIBLE);
        binding.ivBOpen.setVisibility(View.GONE);
      }
    }
  }

  @SuppressLint("StaticFieldLeak")
  private static class InstanceHolder {

    /**
     * Created on the first getInstance call through the holder class.
     */
    private static final DoorPopup INSTANCE = new DoorPopup();
  }

  private DoorPopup() {
  }
}
