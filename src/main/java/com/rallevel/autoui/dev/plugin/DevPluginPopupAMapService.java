/*
 * Acts as a bound service that receives placement and state updates over a binder interface and
 * turns each one into a show or close broadcast for the map app whose package is configured in
 * settings. Each setter stores its value in a field and calls refreshNav. refreshNav reads the
 * user's offset settings, then posts a task to the main thread. That task decides visibility from
 * the stored level, screen, mode and mute values, computes x, y, w and h for the chosen layout
 * case, sends the broadcast and posts a DevEventFlag on EventBus. On Android O and later the
 * service also runs in the foreground under a low-importance channel.
 */
package com.rallevel.autoui.dev.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.devRemote.DuduDevCallback;
import com.rallevel.autoui.devRemote.DuduDevInterface;
import com.rallevel.autoui.devevent.model.DevEventFlag;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.statebar.StateBarMode;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class DevPluginPopupAMapService extends Service implements CustomAdapt {

    /**
     * Set by setScreenOn. A level can only show the map while this is true and screenMode is 0.
     */
    private boolean visible = true;
    private int screenMode = 0;

    /**
     * Filled by setRegion and used for levels 1 and 999. Level 21 uses the fullWidget bounds from
     * setBounds instead.
     */
    private int widgetX;
    private int widgetY;
    private int widgetW;
    private int widgetH;

    private int fullWidgetX;
    private int fullWidgetY;
    private int fullWidgetW;
    private int fullWidgetH;
    /**
     * Starts at -1, so refreshNav sends close until setLevel supplies 1, 21 or 999.
     */
    private int widgetId = -1;

    /**
     * Set by setMuted and checked only for level 999.
     */
    private boolean forceHide = false;

    private Handler mainHandler;
    private DuduDevCallback callback;

    /**
     * Density is recomputed on every resource lookup, so the dimension pixel sizes read in
     * refreshNav are scaled by AutoSize. Scaling uses the layout height from getSizeInDp, because
     * isBaseOnWidth returns false.
     */
    @Override
    public Resources getResources() {
        AutoSize.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        return super.getResources();
    }

    @Override
    public float getSizeInDp() {
        return ScreenMetrics.getLayoutHeight();
    }

    /**
     * These methods run on binder threads. The fields they set are read later by the task posted
     * in refreshNav, so that task sees whatever values are current when it runs, not when it was
     * posted.
     */
    private final DuduDevInterface binder = new DuduDevInterface.Stub() {
        @Override
        public void setRegion(int x, int y, int w, int h) {
            widgetX = x;
            widgetY = y;
            widgetW = w;
            widgetH = h;
            refreshNav();
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            fullWidgetX = x;
            fullWidgetY = y;
            fullWidgetW = w;
            fullWidgetH = h;
            refreshNav();
        }

        @Override
        public void setScreenOn(boolean on) {
            visible = on;
            refreshNav();
        }

        @Override
        public void setMuted(boolean muted) {
            forceHide = muted;
            refreshNav();
        }

        @Override
        public void setLevel(int level) {
            widgetId = level;
            refreshNav();
        }

        @Override
        public void setMode(int mode) {
            screenMode = mode;
            refreshNav();
        }

        @Override
        public void reset() {
            refreshNav();
        }

        // Only one callback is held, and a new registration replaces the old one. The death
        // recipient clears the field only if it still holds this same binder, so the death of an
        // earlier client cannot wipe a later registration.
        @Override
        public void registerCallback(DuduDevCallback callback) throws RemoteException {
            IBinder iBinder = callback.asBinder();
            DevPluginPopupAMapService.this.callback = callback;
            iBinder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    DuduDevCallback current = DevPluginPopupAMapService.this.callback;
                    if (current != null && current.asBinder() == iBinder) {
                        DevPluginPopupAMapService.this.callback = null;
                    }
                    iBinder.unlinkToDeath(this, 0);
                }
            }, 0);
        }

        @Override
        public void setWindow(boolean view, int x, int y, int w, int h) {

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the current thread's looper. onCreate runs on the main
        // thread, so the work posted by refreshNav runs there.
        mainHandler = new Handler();
        ContextHelper.setDensity(this, getResources().getDisplayMetrics().densityDpi);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
            // The channel id and the builder's channel id are the same class simple name, so the
            // foreground notification goes to this channel.
            NotificationChannel channel = new NotificationChannel(DevPluginPopupAMapService.class.getSimpleName(),
                    "开发者服务", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);

            Notification notification = new Notification.Builder(getApplicationContext(), DevPluginPopupAMapService.class.getSimpleName()).build();
            startForeground(1002, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refreshNav() {
        // With the feature switched off, the close broadcast is sent right away on the calling
        // thread, and no DevEventFlag is posted.
        if (!SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false)) {
            Intent intent = new Intent("com.autonavi.plus.closemap");
            intent.setPackage(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
            sendBroadcast(intent);
            return;
        }
        // stored adjustments are kept with an offset of 60
        final int x = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60) - 60;
        // The same decoding applies to all four values. For example, stored 45 gives -15, and the
        // default 60 gives 0.
        final int y = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_Y", 60) - 60;
        final int w = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_W", 60) - 60;
        final int h = SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_H", 60) - 60;

        mainHandler.post(() -> {
            // A level first needs to be 1, 21 or 999, with visible true and screenMode 0. After
            // that, each level applies its own extra rule below.
            boolean show = (widgetId == 1 || widgetId == 21 || widgetId == 999) && visible && screenMode == 0;
            if (show) {
                if (widgetId == 21) {
                    show = ScreenMetrics.isLayout2() && SettingsCache.getBoolean("ZDATA_DEV_PLUGIN_POPUP_AMAP_PAPER_SHOW", false);
                } else if (widgetId == 1) {
                    show = SettingsCache.getBoolean("ZDATA_DEV_PLUGIN_POPUP_AMAP_NAV_SHOW", true);
                } else {
                    // Level 999 needs a positive width and height from setRegion and must not be
                    // muted.
                    show = !forceHide && widgetW > 0 && widgetH > 0;
                }
            }
            Intent intent;
            if (show) {
                intent = new Intent("com.autonavi.plus.showmap");
                if (widgetId == 21) {
                    ContextHelper.init(this);
                    int miniWidth;
                    // The tab-width dimension is used only when all three hold: layout 2, the
                    // mini2 preference and layout variant 13.
                    if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) && ScreenMetrics.getLayoutVariant() == 13) {
                        miniWidth = getResources().getDimensionPixelSize(R.dimen.status_mini_bar_width_tab);
                    } else {
                        miniWidth = getResources().getDimensionPixelSize(R.dimen.status_mini_bar_width);
                    }
                    int pendantWidth = 240;
                    if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                        pendantWidth = 236;
                    }
                    boolean showDock = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true);

                    // The left edge is fullWidgetX, plus the dock width when the dock is shown,
                    // plus the mini bar width.
                    int leftWidth;
                    if (showDock) {
                        leftWidth = fullWidgetX + getResources().getDimensionPixelSize(R.dimen.app_dock_width);
                    } else {
                        leftWidth = fullWidgetX;
                    }
                    leftWidth = leftWidth + miniWidth;

                    boolean onLeft = ScreenMetrics.isLayout2() || (ScreenMetrics.isDaiyuLayout() ? DaiyuLeftToRightOption.getOption() == 3 : ScreenMetrics.getLayoutMode() == 13 && PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false));
                    boolean usePendant = PrefUtil.getBoolean("SDATA_PAPER_USE_PENDANT", true);

                    // Because && binds tighter than ||, this reads as (pendants enabled and slot 1
                    // open) or pendant model 1. At a density factor of 1, with miniWidth 80 and no
                    // dock, leftWidth grows from 80 to 80 + 80 + 280 = 440.
                    if (onLeft && (usePendant && PendantConfig.hasOpenPendant(1) || PendantModel.loadPendantModel() == 1)) {
                        int open = DensityUtils.dpToPx(this, pendantWidth + 40);
                        leftWidth = leftWidth + miniWidth + open;
                    }
                    boolean onRight = ScreenMetrics.isLayout2() || (ScreenMetrics.isDaiyuLayout() ? DaiyuLeftToRightOption.getOption() == 1 : ScreenMetrics.getLayoutMode() == 13 && !PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false));

                    // On this side, miniWidth is reused as the width reserved on the right. It is
                    // then subtracted in the w extra, so an open right pendant narrows the map.
                    if (onRight && (usePendant && PendantConfig.hasOpenPendant(2) || PendantModel.loadPendantModel() == 2)) {
                        int open = DensityUtils.dpToPx(this, pendantWidth + 40);
                        miniWidth = miniWidth + miniWidth + open;
                    }

                    int topBarHeight = DensityUtils.dpToPx(this, PromptLayoutUtil.scaleInt(50));

                    intent.putExtra("x", leftWidth + x);
                    intent.putExtra("y", topBarHeight + y);
                    // The x offset is added here as well as the w offset, so shifting x also
                    // widens the map by the same amount.
                    intent.putExtra("w", fullWidgetW - miniWidth + x + w);

                    // The first matching case sets the bottom reserve: state bar hidden gives 8dp,
                    // mini2 gives 108dp or 100dp depending on variant, mini gives 151dp, and
                    // anything else gives 174dp.
                    int bottomHeight;
                    if (!SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true)) {
                        bottomHeight = DensityUtils.dpToPx(this, 8.0F);
                    } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                        if (ScreenMetrics.getLayoutVariant() == 13) {
                            bottomHeight = DensityUtils.dpToPx(this, 108.0F);
                        } else {
                            bottomHeight = DensityUtils.dpToPx(this, 100.0F);
                        }
                    } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                        bottomHeight = DensityUtils.dpToPx(this, 151.0F);
                    } else {
                        bottomHeight = DensityUtils.dpToPx(this, 174.0F);
                    }

                    boolean isFloatMode = StateBarMode.isFloatMode();
                    boolean isMixMode = StateBarMode.isMixMode();
                    // In float or mix state-bar mode, while AppFlags.screenOn is set,
                    // AppFlags.level pixels are added to the bottom reserve.
                    if ((isFloatMode || isMixMode) && AppFlags.screenOn) {
                        bottomHeight += AppFlags.level;
                    }
                    // For example, fullWidgetH 720, a bottom reserve of 151, fullWidgetY 0 and no
                    // offsets give h = 569.
                    intent.putExtra("h", fullWidgetH - bottomHeight - fullWidgetY + y + h);
                } else if (widgetId == 999) {
                    // For this level, w and h carry far edges rather than sizes. For example,
                    // widgetX 100 with widgetW 400 gives w = 500 before offsets.
                    intent.putExtra("x", widgetX + x);
                    intent.putExtra("y", widgetY + y);
                    intent.putExtra("w", widgetX + widgetW + x + w);
                    intent.putExtra("h", widgetY + widgetH + y + h);
                } else {
                    // For level 1, y is a fixed 42 scaled dp plus the y offset, not widgetY. The
                    // same height appears again in h.
                    int mapHeight = DensityUtils.dpToPx(this, PromptLayoutUtil.scaleInt(42));
                    intent.putExtra("x", widgetX + x);
                    intent.putExtra("y", mapHeight + y);
                    intent.putExtra("w", widgetW + x + w);
                    intent.putExtra("h", widgetH - widgetY + mapHeight + y + h);
                }
            } else {
                intent = new Intent("com.autonavi.plus.closemap");
            }
            intent.setPackage(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));

            sendBroadcast(intent);

            // Every run of the posted task ends here, so EventBus listeners get the final show
            // decision for both the show and the close paths.
            EventBus.getDefault().post(new DevEventFlag(show));
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
