/*
 * Shows a draggable floating window with a row for each upcoming track point, giving an icon and
 * the seconds left, plus a distance line that is refreshed on tick events. The singleton builds
 * its window parameters and view on the first init, registers for the event bus, and adds the view
 * to the window manager only once overlay permission is granted. showCountdowns rebuilds the rows
 * on the main thread and starts a CountdownTicker sized to the longest remaining time. That ticker
 * calls show and rewrites each row's text every second, then calls hide when it finishes. The
 * window's position and opacity come from preferences, and dragging saves the new position when
 * the finger lifts.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DisplayBinding;
import com.rallevel.autoui.binding.LightTimeBinding5;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.ModelMatcher;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.permission.PermissionUtils;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountdownOverlay {

  private WindowManager windowManager;
  private AppEx app;
  private WindowManager.LayoutParams layoutParams;
  private DisplayBinding binding;
  /**
   * True while the root view is attached to the window manager; show and hide check it so the view
   * is added or removed at most once.
   */
  private boolean added = false;
  /**
   * Guards init so the window params, the binding and the event bus registration are created only
   * once.
   */
  private boolean initialized = false;
  /**
   * The ticker currently counting down; each showCountdowns call cancels it or replaces it.
   */
  private CountDownTimer timer;
  /**
   * Time text views of the current rows. CountdownTicker reads them on every tick, so the field is
   * package-visible rather than private.
   */
  List<TextView> countViews;


  /**
   * The holder class delays creating the singleton until getInstance first runs, and class
   * initialization makes that creation happen once.
   */
  @SuppressLint("StaticFieldLeak")
  private static class InstanceHolder {

    private static final CountdownOverlay INSTANCE = new CountdownOverlay();
  }

  public static CountdownOverlay getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls init first so every field exists. On API 23+ without overlay permission, it asks for
   * permissions through the top FragmentActivity or shows a toast, then returns without adding the
   * view.
   */
  public void show() {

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

    // The added flag keeps repeated show calls, such as one per ticker tick, from adding the same
    // view twice.
    if (!added) {
      windowManager.addView(binding.getRoot(), layoutParams);
      added = true;
    }

  }

  /**
   * On each tick, the overlay is hidden while the app is in the foreground and the
   * ZDATA_HLD_POPUP_L setting is off (default true); in the background it is set visible. The
   * distance text changes only when LightManager reports a distance above zero.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TickEvent s) {
    if (ActivityTracker.isInForeground()) {
      if (!SettingsCache.getBoolean("ZDATA_HLD_POPUP_L", true)) {
        binding.getRoot().setVisibility(View.GONE);
      } else {
        binding.getRoot().setVisibility(View.VISIBLE);
      }
    } else {
      binding.getRoot().setVisibility(View.VISIBLE);
    }

    if (binding != null && LightManager.getInstance().getDistance() > 0) {
      binding.disText.setText(
          StringResHelper.getString(2131690490) + ": " + LightManager.getInstance()
              .getDistance() + StringResHelper.getString(2131691624));
    }
  }

  /**
   * Private so that only InstanceHolder creates the instance.
   */
  private CountdownOverlay() {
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

    // On devices whose model matches the pattern, FLAG_ALT_FOCUSABLE_IM is left out; every other
    // flag is the same.
    if (ModelMatcher.matchesDeviceModel("[MuMu]")) {
      layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_FULLSCREEN;
    } else {
      layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_FULLSCREEN
          | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
    }

    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    // Saved drag position, measured from the top-left corner because gravity is START|TOP; it
    // defaults to 0,0.
    layoutParams.x = PrefUtil.getInt("ZDATA_HLD_POPUP_X", 0);
    layoutParams.y = PrefUtil.getInt("ZDATA_HLD_POPUP_Y", 0);
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    ContextHelper.init(app);

    binding = DisplayBinding.inflate(LayoutInflater.from(app));
    // The touch listener lets the user drag the window and makes it fully opaque for a while.
    binding.getRoot().setOnTouchListener(touchListener);
    applyAlpha();
    // This is the only registration point in the class, so onEvent receives TickEvents only after
    // the first init.
    EventBus.getDefault().register(this);
  }

  /**
   * Reads the stored opacity level in tenths, defaulting to 9 (alpha 0.9). Values outside 3..10
   * fall back to 6, so a stored 2 gives 0.6 and a stored 8 gives 0.8. Before init the binding is
   * null, hence the early return.
   */
  public void applyAlpha() {

    if (!initialized) {
      return;
    }

    int alpha = PrefUtil.getInt("ZDATA_HLD_POPUP_ALPHA", 9);
    if (alpha > 10 || alpha < 3) {
      alpha = 6;
    }

    binding.getRoot().setAlpha(alpha * 0.1f);
  }

  /**
   * Drag handler: a press makes the view opaque and schedules applyAlpha after 3 s to restore the
   * stored opacity, a move shifts the window, and a release saves the position.
   */
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    private int x;
    private int y;
    // Pending opacity-restore task. Each new press cancels it, so only the latest press restores
    // opacity after 3 s.
    private ScheduledFuture<?> f;

    private void cancel() {
      if (f != null) {
        f.cancel(true);
        f = null;
      }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Touches are ignored while the view is detached, so updateViewLayout runs only on an
      // attached view.
      if (!added) {
        return false;
      }
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setAlpha(1.0f);
        x = (int) event.getRawX();
        y = (int) event.getRawY();

        cancel();

        f = ThreadManager.getInstance().schedule(new Runnable() {
          @Override
          public void run() {
            // The task clears itself on the scheduler thread, then posts applyAlpha to the main
            // thread because applyAlpha changes the view.
            f = null;
            ThreadManager.getInstance().postToMain(new Runnable() {
              @Override
              public void run() {
                applyAlpha();
              }
            });

          }
        }, 3000L);
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        int nowX = (int) event.getRawX();
        int nowY = (int) event.getRawY();
        int movedX = nowX - x;
        int movedY = nowY - y;
        // A 5 px threshold per axis filters jitter. x and y are reset only after a real move, so
        // small moves add up until one passes the threshold; moves of 3 px and then 4 px give a
        // check of 7 and shift the window by 7.
        if (Math.abs(movedX) > 5 || Math.abs(movedY) > 5) {
          layoutParams.x = layoutParams.x + movedX;
          layoutParams.y = layoutParams.y + movedY;

          // 更新悬浮窗控件布局
          windowManager.updateViewLayout(binding.getRoot(), layoutParams);
          x = nowX;
          y = nowY;
        }
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {

        // Only a release saves the position, and init restores it the next time it runs.
        PrefUtil.putInt("ZDATA_HLD_POPUP_X", layoutParams.x);
        PrefUtil.putInt("ZDATA_HLD_POPUP_Y", layoutParams.y);

        return true;
      }
      return false;
    }
  };

  /**
   * The work is posted to the main thread because it rebuilds views. init is called there too, so
   * the binding exists even if show never ran.
   */
  @SuppressLint("SetTextI18n")
  public synchronized void showCountdowns(List<TrackSegments.TrackPoint> countdowns) {
    ThreadManager.getInstance().postToMain(new Runnable() {
      @Override
      public void run() {
        ContextHelper.init(app);
        init();
        LinearLayout timeLableView = null;

        // Any running ticker is cancelled first, so two tickers never update the same rows.
        if (timer != null) {
          timer.cancel();
          timer = null;
        }

        if (countdowns != null && countdowns.size() > 0) {
          binding.holder.removeAllViews();
          if (countViews == null) {
            countViews = new ArrayList<>();
          }
          countViews.clear();
          LayoutInflater inflater = LayoutInflater.from(app);

          long maxTime = 0;
          int spacingAbove = DensityUtils.dpToPx(app, 10);
          // A row is made only for a point with an icon whose time lies between now and 300000 ms
          // ahead. The seconds shown round up: 1500 ms left shows 2, and 1000 ms shows 1.
          for (TrackSegments.TrackPoint point : countdowns) {
            int icon = LightIconResolver.getPhaseIcon(point.lat, point.lon);
            if (icon > 0 && point.time > 0 && point.time - System.currentTimeMillis() > 0
                && point.time - System.currentTimeMillis() < 300000L) {
              LightTimeBinding5 itemBinding = LightTimeBinding5.inflate(inflater);
              // Each row gets right padding as spacing between rows.
              itemBinding.getRoot().setPadding(0, 0, spacingAbove, 0);
              timeLableView = itemBinding.getRoot();
              itemBinding.lightImage.setImageResource(icon);
              itemBinding.timeText.setText(
                  ((point.time - System.currentTimeMillis()) + 999) / 1000L + "");
              // The target time is stored on the text view so the ticker can recompute the seconds
              // left on each tick.
              itemBinding.timeText.setTag(R.id.time, point.time);

              binding.holder.addView(itemBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.MATCH_PARENT);
              countViews.add(itemBinding.timeText);

              // maxTime keeps the largest remaining time plus 999, so the ticker lasts through the
              // rounded-up display of the latest point.
              long l = (point.time - System.currentTimeMillis()) + 999;
              if (l > maxTime) {
                maxTime = l;
              }
            }
          }

          // timeLableView ends as the last row added, so only that row loses the trailing spacing.
          if (timeLableView != null) {
            timeLableView.setPadding(0, 0, 0, 0);
          }

          // When no point qualifies, maxTime stays 0 and the overlay is hidden instead of starting
          // a ticker.
          if (maxTime > 0) {
            final CountDownTimer newTimer = new CountdownTicker(CountdownOverlay.this, maxTime,
                1000L);
            timer = newTimer;
            // left is the part below one second; from 100 ms up, the start is delayed by that
            // amount. For example, maxTime 4350 gives left 350, so the ticker starts 350 ms later.
            long left = maxTime % 1000L;
            if (left < 100L) {
              newTimer.start();
            } else {
              // A later call has cancelled or replaced this timer if the field no longer holds it.
              ThreadManager.getInstance().postToMainDelayed(() -> {
                if (timer == newTimer) {
                  newTimer.start();
                }
              }, left);
            }
          } else {
            hide();
          }
        } else {
          // A null or empty list hides the overlay and drops all rows and their text views.
          hide();
          binding.holder.removeAllViews();
          if (countViews != null) {
            countViews.clear();
          }
        }
      }
    });

  }

  /**
   * Removes the view only when it is attached; otherwise it does nothing, so it may be called
   * repeatedly.
   */
  public void hide() {
    if (!added) {
      return;
    }

    windowManager.removeView(binding.getRoot());
    added = false;
  }
}
