/*
 * Shows a full-screen dimmed overlay asking whether to navigate to a place, with an OK button that
 * counts down from 5 seconds. The constructor stores the target and inflates the view only when
 * the overlay permission is granted; otherwise binding stays null and both show() and dismiss() do
 * nothing. show() starts a one-second timer that updates the button text and, once it reaches
 * zero, dismisses the popup and hands the target to the navigation engine. Pressing OK does the
 * same at once, and cancel only dismisses. Each added view raises PopupController's count, and
 * each removal lowers it.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ImageTitleButtonsBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.manage.navi.amap.poi.PoiInfo2;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

import java.util.concurrent.ScheduledFuture;

public class NavConfirmPopup implements View.OnClickListener {
    private ImageTitleButtonsBinding binding;
    private WindowManager windowManager;
    private ScheduledFuture<?> countdownTask;
    private String title;
    private String subtitle;
    /**
     * Seconds left before navigation starts on its own; the timer in show() decrements it.
     */
    private int countdown = 5;
    private AppEx app;
    private double lat;
    private double lng;
    private String poiName;
    private String poiAddress;

    public NavConfirmPopup(double lat, double lng, String title, String subtitle, String poiName, String poiAddress) {
        // Without the overlay permission, a FragmentActivity on top is asked for permissions, and
        // otherwise a toast is shown; the early return leaves binding and windowManager null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppEx.getInstance())) {
            Activity act = ActivityTracker.getTopActivity();

            if (act instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(act);
            }else {
                ToastManager.getInstance().showResource(2131691909);
            }
            return;
        }
        this.lat = lat;
        this.lng = lng;
        this.subtitle = subtitle;
        this.title = title;
        this.poiName = poiName;
        this.poiAddress = poiAddress;

        app = AppEx.getInstance();

        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

        ContextHelper.init(app);
        binding = ImageTitleButtonsBinding.inflate(LayoutInflater.from(app));
        String strPoi = poiName + "  " + poiAddress;
    }

    /**
     * Full-screen overlay that dims what is behind it to 70% and does not take focus;
     * FLAG_NOT_TOUCH_MODAL lets touches outside its bounds reach windows behind it, and on Android
     * P and later it extends into short-edge display cutouts.
     */
    private WindowManager.LayoutParams buildLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();   //获取的是WindowManagerLP

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }


        layoutParams.format = PixelFormat.TRANSLUCENT;
        //悬浮窗的宽高
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        //设置flag
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.7f;
        layoutParams.windowAnimations = 2131755343;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        return layoutParams;
    }

    public void dismiss() {
        // The view is removed and the popup count lowered only while binding is set; binding is
        // then nulled, so a second call skips removal. The countdown is cancelled with
        // interruption in either case.
        if (binding != null && windowManager != null) {
            windowManager.removeView(binding.getRoot());
            PopupController.updatePopupCount(false);
            binding = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel(true);
        }
    }

    @SuppressLint("SetTextI18n")
    public void show() {
        // Returns when construction stopped early for lack of permission.
        if (binding == null || windowManager == null) {
            return;
        }

        binding.titleImage.setText(title);
        binding.contentImage.setText(subtitle);
        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setText(String.format(StringResHelper.getString(2131691539), countdown));
        binding.okButton.setOnClickListener(this);

        // 每秒倒计时一次，归零后关闭弹窗并开始导航
        countdownTask = ThreadManager.getInstance().scheduleAtFixedRate(() -> {
            // Runs on the scheduler thread, first after 1 s and then every second, so with
            // countdown 5 the fifth tick, 5 s after show(), reaches 0.
            countdown -= 1;

            if (countdown == 0) {
                // dismiss() touches the window, so it is posted to the main thread, where it also
                // cancels this task; navigation starts right away on the scheduler thread, through
                // startNavigation for a NullMapPage engine and updateLocation otherwise.
                ThreadManager.getInstance().postToMain(this::dismiss);
                if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {
                    ((NullMapPage) NavEngineManager.getInstance().getEngine()).startNavigation(lat, lng, new PoiInfo2(poiName, poiAddress, null, lat, lng));
                } else {
                    NavEngineManager.getInstance().updateLocation(lat, lng);
                }
            } else {
                ThreadManager.getInstance().postToMain(() -> {
                    // binding may already be null if the popup was dismissed before this runs.
                    if (binding != null) {
                        binding.okButton.setText(String.format(StringResHelper.getString(2131691539), countdown));
                    }
                });
            }

        }, 1000L, 1000L);

        windowManager.addView(binding.getRoot(), buildLayoutParams());
        PopupController.updatePopupCount(true);
        // Bottom padding comes from AppFlags.getDisplayLevel() and is applied after the view is
        // added.
        binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
    }

    @Override
    public void onClick(View view) {
        // OK dismisses first. For a NullMapPage engine it then calls onPoiClicked when
        // LauncherActivity is on top with that main widget type, and startNavigation otherwise;
        // other engines get updateLocation.
        if (view.getId() == R.id.tvOk) {
            dismiss();
            if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {

                if (ActivityTracker.getTopActivity() instanceof LauncherActivity
                        && MiscUtils.equalsSafe(((LauncherActivity) ActivityTracker.getTopActivity())
                        .getMainWidgetType(), LauncherWidgetKind.DUDU_AMAP)) {

                    ((NullMapPage) NavEngineManager.getInstance().getEngine())
                            .onPoiClicked(lat, lng, new PoiInfo2(poiName, poiAddress, null, lat, lng));

                } else {
                    ((NullMapPage) NavEngineManager.getInstance().getEngine())
                            .startNavigation(lat, lng, new PoiInfo2(poiName, poiAddress, null, lat, lng));
                }
            } else {
                NavEngineManager.getInstance().updateLocation(lat, lng);
            }
        } else if (view.getId() == R.id.tvCancel) {
            dismiss();
        }
    }
}
