/*
 * Runs as a service that owns a full-screen overlay window holding an NaPopupRootView, which it
 * adds and removes through WindowManager. onCreate goes foreground on Android O and later,
 * registers on EventBus and with NaAirConManager, picks an AirConAvailability variant by device
 * and builds the root view. show and hide keep the showing flag paired with addView and
 * removeView. TickEvent counts down an auto-close timeout that touches reload; DuduOsEvent and
 * ShellEvent rebuild the items, and StateBarIntEvent hides the popup.
 */
package com.rallevel.autoui.ui.nblAirCon;

import android.app.Activity;
import com.rallevel.autoui.manage.limits.ScreenSize;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.console.impl.duduos.event.DuduOsEvent;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailability;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityA;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityB;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityC;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.AirConAvailabilityD;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.permission.PermissionUtils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NaPopupService extends Service implements CustomAdapt, View.OnClickListener {

    /**
     * True exactly while rootView is added to the window; show and hide test it so addView and
     * removeView are not repeated.
     */
    private boolean                 showing = false;
    private boolean                 slideFromLeft = true;
    private WindowManager           windowManager;
    private WindowManager.LayoutParams layoutParams;
    private NaPopupRootView              rootView;
    private AirConAvailability      availability;
    /**
     * Ticks left before auto-close; 0 means no countdown. It is reloaded from preferences on show
     * and on every touch in the popup.
     */
    private int                     closeTimeoutSeconds = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isShowing() {
        return showing;
    }

    public void loadCloseTimeout() {
        closeTimeoutSeconds = PrefStore.getInt2("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
    }

    /**
     * This runs on the main thread and counts down once per tick while showing. For example,
     * with timeout 5 and no touches, hide runs on the fifth tick, posted to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent event) {
        // The positive check keeps a disabled timeout at 0 and stops at zero, so hide is posted
        // once per countdown.
        if (showing && closeTimeoutSeconds > 0) {
            closeTimeoutSeconds--;
            if (closeTimeoutSeconds == 0) {
                ThreadManager.getInstance().postToMain(this::hide);
            }
        }
    }

    @Override
    public Resources getResources() {
        // Applies the AutoSize density for this CustomAdapt before each lookup, using getSizeInDp
        // along the height because isBaseOnWidth returns false.
        AutoSize.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        return super.getResources();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // With screenOn the design size grows by the share of the width taken by barWidth. Example
        // with real width 1920 and rate 1200: barWidth is (int)(1920 * 55 / 1200) = 88, and the
        // result is (int)(1920 * 800 / 1832) = 838.
        if (AppFlags.screenOn) {
            float rate = StateBarPopupService.designSize();
            float barWidth = (int) (ScreenSize.getRealWidth() * 55.0F / rate);
            return (int) (ScreenSize.getRealWidth() * 800 / (ScreenSize.getRealWidth() - barWidth));
        } else {
            return 800;
        }

    }

    @Override
    public void onClick(View v) {
        // Set as rootView's click listener, so taps that reach the root rather than a child that
        // handles them close the popup.
        hide();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "NaPopupService";
            String CHANNEL_ONE_NAME = StringResHelper.getString(R.string.pow_factor_btn);
            NotificationChannel notificationChannel = null;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setDescription(StringResHelper.getString(R.string.pow_factor_btn));
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this)
                    .setChannelId(CHANNEL_ONE_ID)
                    .setContentTitle(StringResHelper.getString(R.string.bau_service))
                    .setContentText(StringResHelper.getString(R.string.pow_factor_btn))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.logo))
                    .build();
            startForeground(1001, notification);
        }

        // The service receives events from here until onDestroy, even while hidden; ticks then do
        // nothing because showing is false.
        EventBusHelper.registerSubscriber(this);
        NaAirConManager.getInstance().setService(this);

        // The checks run in order, so a device that passes several gets the first match; any other
        // device gets AirConAvailabilityC.
        if (DeviceInfo.isByd()) {
            availability = new AirConAvailabilityA();
        } else if (DeviceInfo.isModelW()) {
            availability = new AirConAvailabilityD();
        } else if (DeviceInfo.isModelZ() || DeviceInfo.isModelL()) {
            availability = new AirConAvailabilityB();
        } else {
            availability = new AirConAvailabilityC();
        }

        windowManager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));

        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // android O之后必须这样写
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        ContextHelper.init(this);

        //根视图
        rootView = new NaPopupRootView(this) {
            @Override
            public void onTouchActivity() {
                closeTimeoutSeconds = PrefStore.getInt2("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        };
        // Items are built here without the isAvailable check that refreshRoot applies.
        rootView.setItemLoad(availability);
        rootView.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregisterSubscriber(this);
        // Removes the window view if it is still showing, before the manager's reference is
        // cleared.
        hide();
        NaAirConManager.getInstance().setService(null);
    }

    /**
     * DuduOS 控制台事件刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuduOsEvent event) {
        refreshRoot();
    }

    /**
     * 公共刷新入口：availability 可用时重建 rootView 内的 item。
     */
    private void refreshRoot() {
        // A rebuild resets the selected tab to the first available one; nothing happens while
        // isAvailable is false.
        if (availability.isAvailable()) {
            rootView.setItemLoad(availability);
        }
    }

    /**
     * Shell 事件，同样触发刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        refreshRoot();
    }

    protected void show(boolean fromLeft) {
        // Without overlay permission nothing is shown. A FragmentActivity on top gets a permission
        // request; otherwise a toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {

            Activity ca = ActivityTracker.getTopActivity();
            if (ca instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(ca);
            } else {
                ToastManager.getInstance().showResource(R.string.main_no_overlays_permission);
            }
            return;
        }
        // This service subscribes to StateBarIntEvent and hides on it. When show runs on the main
        // thread EventBus delivers at once, so a popup already showing is removed here and then
        // added again below.
        EventBus.getDefault().post(new StateBarIntEvent(15));
        if (!showing) {
            this.slideFromLeft = fromLeft;
            showing = true;
            if(AppFlags.screenOn) {
                rootView.setPadding(0,0,0, AppFlags.level);
            }

            // 窗口本身渐显
            rootView.setAlpha(0f);
            // Alpha and the panel slide are set before addView, so the window starts from the
            // hidden state.
            rootView.animate().alpha(1f).setDuration(300).start();

            // 内部抽屉滑入（左/右）
            rootView.slideIn(300, this.slideFromLeft);

            windowManager.addView(rootView, layoutParams);
            closeTimeoutSeconds = PrefStore.getInt2("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event){
        hide();
    }

    public void hide() {
        // The flag guards removeView, which throws for a view not attached to the window manager.
        if (showing) {
            showing = false;
            windowManager.removeView(rootView);
        }
    }

}
