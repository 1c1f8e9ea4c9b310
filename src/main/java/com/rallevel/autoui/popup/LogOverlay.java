/*
 * Shows a full-screen overlay that lets touches pass through and holds a rolling log text. init
 * builds the window and view once. show checks overlay permission, attaches the view and resets
 * the text to its starting string. appendLog keeps the last lines and posts the text update to the
 * main thread, and hide detaches the view. appendLog has an effect only between show and hide.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MsgFrameBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.permission.PermissionUtils;

public class LogOverlay {

  private WindowManager windowManager;
  private View rootView;
  private AppEx app;
  private WindowManager.LayoutParams layoutParams;
  private boolean shown = false;
  private boolean initialized = false;
  private TextView logView;
  /**
   * The text built up so far; it is reset to the starting string each time the overlay is
   * attached.
   */
  private String logText = StringResHelper.getString(2131691173);


  @SuppressLint("StaticFieldLeak")
  private static class InstanceHolder {

    private static final LogOverlay INSTANCE = new LogOverlay();
  }

  public static LogOverlay getInstance() {
    return LogOverlay.InstanceHolder.INSTANCE;
  }

  private LogOverlay() {
  }

  /**
   * Does nothing unless the view is attached; shown is the only record of that.
   */
  public synchronized void hide() {
    if (!shown) {
      return;
    }

    windowManager.removeView(rootView);
    shown = false;

  }

  @SuppressLint("ClickableViewAccessibility")
  public void init() {
    if (initialized) {
      return;
    }
    initialized = true;
    app = AppEx.getInstance();
//此处获取windowManger和windowManger.LayoutParams
    windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    layoutParams = new WindowManager.LayoutParams();
//设置TYPE_SYSTEM_ALERT使其显示在所有图层上面
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    // FLAG_NOT_TOUCHABLE passes every touch to the windows below, so the full-screen log does not
    // take input.
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_FULLSCREEN;

    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    layoutParams.x = 0;
    layoutParams.y = 0;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    ContextHelper.init(app);

    MsgFrameBinding binding = MsgFrameBinding.inflate(LayoutInflater.from(app));
    rootView = binding.getRoot();
    // On type-7 devices the log text is aligned to the right.
    if (DeviceConfig.isType7()) {
      binding.msg.setGravity(Gravity.RIGHT);
    }
    logView = binding.msg;
  }


  public boolean isShowing() {
    return shown;
  }

  public synchronized void show() {
    init();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.canDrawOverlays(app)) {
        Activity currentActivity = ActivityTracker.getTopActivity();
        if (currentActivity instanceof FragmentActivity) {
          PermissionUtils.requestBasicPermissions(currentActivity);
        } else {
          ToastManager.getInstance().showResource(2131691909);
        }
        return;
      }
    }

    // Resetting on attach keeps text from an earlier session from showing again.
    if (!shown) {
      windowManager.addView(rootView, layoutParams);
      shown = true;

      logText = StringResHelper.getString(2131691173);
      logView.setText(logText);
    }


  }

  /**
   * Ignored while not shown. The text is built on the caller's thread under the lock, and only
   * setText runs on the main thread. Above 30 newlines the oldest line is dropped before
   * appending, so at 31 newlines one goes and one comes, and the text stays at 32 lines.
   */
  public synchronized void appendLog(String log) {
    if (!shown) {
      return;
    }

    if (MiscUtils.countOccurrences(logText, "\n") > 30) {
      logText = logText.substring(logText.indexOf("\n") + 1);
    }
    logText = logText + "\n" + log;

    ThreadManager.getInstance().postToMain(() -> {
      logView.setText(logText);
    });
  }
}
