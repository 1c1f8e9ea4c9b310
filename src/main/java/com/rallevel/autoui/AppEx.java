/*
 * Sets up the launcher process when it starts and holds the signed-in user for the rest of the
 * app. onCreate does its work only in the main process. It settles the region and launcher mode,
 * sizes the UI through AutoSize, writes per-device-family defaults to preferences, starts the
 * managers, registers three broadcast receivers and then restores any saved login on a worker
 * thread. login and logout keep the user field, the stored LOGIN_USER_ID and LOGIN_USER_INFO
 * entries and the dependent managers in step. The startup path and the connectivity receiver both
 * check the stored token with the server and call one or the other from the reply, while netConfig
 * gives HttpClient the current token, the Gson instance and the server addresses for the selected
 * region.
 */
package com.rallevel.autoui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import app.http.ApiConfig;
import app.http.HttpClient;
import app.skin.SkinStateBroadcaster;
import app.ble.util.Scheduler;
import app.device.NavBarSizing;
import boot.support.AppBootstrap;

import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.CrashHandler;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ServiceProvider;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.activity.LifecycleCallbacks;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.holder.EmptyHolder;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.common.setting.PendantLoadMode;
import com.rallevel.autoui.common.setting.WheelMode;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DeviceReporter;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NetState;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.devevent.DevServiceManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.popup2.FloatingPopup;
import com.rallevel.autoui.floating.FloatingWindow;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.manage.LastNavReminder;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.cache.CacheManager;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.speed.SpeedAdjuster;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.myPhone.PhoneController;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.ConsoleMark;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.protocol.car.desay.ServiceDetector;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.menu.PlanExecutor;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.manage.screen.ScreenManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.warn.WarnSoundManager;
import com.rallevel.autoui.manage.widget.WidgetHostManager;
import com.rallevel.autoui.manage.wifi.WifiApMonitor;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.tirepressure.TirePressureManager;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.ServerSetting;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.repertory.sp.LkSharedPreUtil;
import com.rallevel.autoui.service.AppNoticeService;
import com.rallevel.autoui.service.LingkeStateBarPopupService;
import com.rallevel.autoui.service.musicInfo.GetMusicInfoService;
import com.rallevel.autoui.ui.accesssibility.EgActionModel;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.panel.MemberPackageDialog;
import com.rallevel.autoui.ui.dialog.panel.PurchaseDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.user.UserDataSync;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class AppEx extends Application {
    /**
     * Set only by onCreate in the main process, so getInstance returns null in other processes and
     * before onCreate runs.
     */
    private static AppEx instance;
    /**
     * Raised only through incrementForegroundCount and read through getForegroundCount; nothing in
     * this class resets it.
     */
    private long foregroundCount = 0;
    /**
     * Start time in milliseconds, recorded in onCreate of the main process; the startup token
     * check uses it to skip the welcome toast when the reply arrives within 3000 ms of start.
     */
    private long startTime;
    /**
     * Current signed-in user, null after logout or before any login; netConfig.getToken reads it.
     */
    private LocalUser user;
    /**
     * Last locale seen, compared in onConfigurationChanged; it stays null if reading the default
     * locale in onCreate throws.
     */
    private Locale locale;
    /**
     * Time of the last token check that returned code 0; -1 means none yet, which makes the
     * five-minute gap in the connectivity receiver pass at once.
     */
    private long lastTokenCheckTime = -1;
    /**
     * Time the VIP expiry reminder was last scheduled; -1 leaves the first login in a process
     * unthrottled, and later logins must wait 86400000 ms (one day).
     */
    private long lastMemberPromptTime = -1;

    /**
     * Returns the instance stored by onCreate; callers in other processes get null.
     */
    public static AppEx getInstance() {
        return instance;
    }

    @SuppressLint("SwitchIntDef")
    private void applyNaviClassFromType() {
        int type = NavType.loadType();
        if (type != 99) {
            switch (type) {
                case 3:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "ru.yandex.yandexnavi");
                    break;
                case 4:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "ru.yandex.yandexmaps");
                    break;
                case 5:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.google.android.apps.maps");
                    break;
                case 6:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.baidu.BaiduMap");
                    break;
                case 7:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.waze");
                    break;
                case 8:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.sygic.aura");
                    break;
                case 9:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.here.app.maps");
                    break;
                case 10:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "net.osmand");
                    break;
                case 11:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "ru.dublgis.dgismobile");
                    break;
                case 12:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.huawei.maps.app");
                    break;
                case 13:
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.mapswithme.maps.pro");
                    break;
            }
            // Runs for every code other than 99, mapped or not, so unmapped codes such as 1 or 2
            // are also consumed.
            NavType.saveType(99);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale helpers get the raw base context before it is attached, while
        // AppBootstrap.attach is called only after super.attachBaseContext, when this application
        // already has its base context.
        LocaleHelper.syncLocale(base);
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
        AppBootstrap.attach(this);
    }

    public long getForegroundCount() {
        return foregroundCount;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Calls ContextHelper.init on every call before returning the resources; login uses it for the
     * VIP dialog title.
     */
    public Resources getLocalResources() {
        ContextHelper.init(this);
        return super.getResources();
    }

    /**
     * Clears the in-memory user and the stored login, then resets the managers that depend on it.
     * It does not contact the server; the startup and connectivity token checks call it when the
     * server returns a code other than 0, -1000 or -1001.
     */
    public void logout() {
        user = null;
        NioManager.getInstance().setAddress(null);
        BydSystemHelper.setSceneTag((String) null);
        EventBus.getDefault().post(new DualFlagEvent(false, false));
        // The old LOGIN_USER_ID is read before it is overwritten, so the per-user key belongs to
        // the user being logged out. With id 42 the key ZDATA_USER_LOCATION_FAV_TIME_42 becomes -1
        // and then the id becomes -1; swapping these two lines would clear the key for id -1
        // instead.
        PrefUtil.putLong("ZDATA_USER_LOCATION_FAV_TIME_" + PrefUtil.getLong("LOGIN_USER_ID", -1L), -1L);
        PrefUtil.putLong("LOGIN_USER_ID", -1L);
        PrefUtil.putString("LOGIN_USER_INFO", "");
        UserDataSync.release();
        StateBarMode.disableSuperStateBar();
        MinimModeCache.resetCache();
        // Only type two keeps SDATA_PROMPT_REPLACE_AUTO in BydSharedPreUtil, and it is switched
        // off here as in the other places that drop the super state bar.
        if (DeviceConfig.isTypeTwo()) {
            BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
        }
        // Window and phone teardown is posted to the main thread and the light stop to a worker
        // thread, so neither part runs on the thread that called logout.
        ThreadManager.getInstance().postToMain(() -> {
            NavBarWindow.getInstance().removeWindow();
            PhoneController.getInstance().release();
            StateBarHelper.clearState();
        });
        ThreadManager.getInstance().execute(() -> LightManager.getInstance().stopLight());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // API 24 and later expose a locale list, whose first entry is the primary locale; older
        // releases only have the single deprecated field.
        Locale newLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? newConfig.getLocales().get(0) : newConfig.locale;
        // Only a real change of locale does any work; theme, language header and weather are left
        // alone when the configuration change concerns something else, such as orientation.
        if (MiscUtils.notEquals(newLocale, this.locale)) {
            if (DeviceConfig.isMinimModel()) {
                ThemeHelper.applyTheme();
            }
            this.locale = newLocale;
            // Region 100 is the value onCreate sets for devices that are not DuduOS devices, and
            // for it no language detection or header update happens. In other regions the lang
            // header is refreshed, and the cached weather is refetched only if detectLanguage
            // reports a change.
            if (RegionManager.getSelectedRegion() != 100) {
                boolean changed = LanguageManager.detectLanguage();
                HttpClient.putDefaultHeader("lang", LanguageManager.getLanguage());
                if (changed) {
                    WeatherCache.getInstance().forceRefresh();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs in every process of the app; only the process whose name
        // equals the package name records the density here and, below, performs the full setup.
        if (this.getPackageName().equals(AppUtils.getCurrentProcessName(this))) {
            ContextHelper.setDensityDpi(this.getResources().getDisplayMetrics().densityDpi);
        }
        // Runs in every process, unlike the rest of onCreate.
        AutoSize.initCompatMultiProcess(this);
        if (this.getPackageName().equals(AppUtils.getCurrentProcessName(this))) {
            instance = this;
            ScreenMetrics.initScreenSize();
            this.setTheme(R.style.AppBaseTheme);
            this.startTime = System.currentTimeMillis();
            // Preferences and the settings cache are initialized before any read below; every
            // PrefUtil or SettingsCache call in this method depends on them.
            PrefUtil.init(this);
            SettingsCache.initContext(this);
            // Installed before the rest of the setup, so a crash in any later step reaches
            // CrashHandler.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
            // DuduOS devices read the region from persist.dudu.region, falling back to
            // sys.dudu.region and then to 100; a value RegionManager does not know becomes 103.
            // Every other device gets 100, since both remaining branches set the same value.
            if (DeviceConfig.isDuduOsDevice()) {
                int region = SystemPropertyUtil.getSystemPropertyInt("persist.dudu.region", SystemPropertyUtil.getSystemPropertyInt("sys.dudu.region", 100));
                if (RegionManager.containsRegion(region)) {
                    RegionManager.setLastSelectedRegion(region);
                } else {
                    RegionManager.setLastSelectedRegion(103);
                }
                // On the Shu model the launcher mode is forced to 4 unless it is already 7 or 4.
                if (DeviceConfig.isShuModel() && LauncherMode.loadSavedMode() != 7 && LauncherMode.loadSavedMode() != 4) {
                    LauncherMode.saveMode(4);
                }
            } else if (DeviceConfig.isTypeZeroFamily()) {
                RegionManager.setLastSelectedRegion(100);
            } else {
                RegionManager.setLastSelectedRegion(100);
            }
            // With the minim lock on, any mode other than 2, 5 or 3 becomes 2.
            if (DeviceConfig.isMinimLockEnabled() && LauncherMode.loadSavedMode() != 2 && LauncherMode.loadSavedMode() != 5 && LauncherMode.loadSavedMode() != 3) {
                LauncherMode.saveMode(2);
            }
            // When RegionManager.syncRegion returns false the stored login is dropped the same way
            // logout drops it, reading the old id before clearing it, and the super state bar is
            // disabled. In the normal region the navigation type is then reset to 1 for launcher
            // mode 2 and to 2 for any other mode.
            if (!RegionManager.syncRegion()) {
                PrefUtil.putLong("ZDATA_USER_LOCATION_FAV_TIME_" + PrefUtil.getLong("LOGIN_USER_ID", -1L), -1L);
                PrefUtil.putLong("LOGIN_USER_ID", -1L);
                PrefUtil.putString("LOGIN_USER_INFO", "");
                StateBarMode.disableSuperStateBar();
                if (RegionManager.isNormalRegion()) {
                    if (LauncherMode.loadSavedMode() == 2) {
                        NavType.saveType(1);
                    } else {
                        NavType.saveType(2);
                    }
                }
            }
            // A negative value means no install time yet. The time is copied once into
            // SettingsCache, taking an older value from PrefUtil when one exists and the current
            // time otherwise, so later starts skip this block.
            if (SettingsCache.getLong("ZDATA_DUDU_INSTALL_TIME", -1L) < 0) {
                if (PrefUtil.getLong("ZDATA_DUDU_INSTALL_TIME", -1L) < 0) {
                    SettingsCache.putLong("ZDATA_DUDU_INSTALL_TIME", System.currentTimeMillis());
                } else {
                    SettingsCache.putLong("ZDATA_DUDU_INSTALL_TIME", PrefUtil.getLong("ZDATA_DUDU_INSTALL_TIME", -1L));
                }
            }
            // Mode 3 is not kept on ultra-wide screens and falls back to 2.
            if (ScreenMetrics.isUltraWide() && LauncherMode.loadSavedMode() == 3) {
                LauncherMode.saveMode(2);
            }
            // For devices that are not DuduOS devices: on a compact layout the condition reduces
            // to mode 7, which becomes 4, and on other layouts mode 4 becomes 1. DuduOS devices
            // keep their mode here.
            if (!DeviceConfig.isDuduOsDevice()) {
                if (ScreenMetrics.isCompactLayout()) {
                    if (LauncherMode.loadSavedMode() != 4 && LauncherMode.loadSavedMode() == 7) {
                        LauncherMode.saveMode(4);
                    }
                } else if (LauncherMode.loadSavedMode() == 4) {
                    LauncherMode.saveMode(1);
                }
            }
            // Any exception is ignored and leaves locale null.
            try {
                this.locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale.getDefault();
            } catch (Exception exception) {
            }
            // Outside the normal region the language header is set now and any pending navigation
            // type is turned into a package name; saving 99 afterwards leaves the type consumed
            // whether or not applyNaviClassFromType wrote anything.
            LanguageManager.detectLanguage();
            if (!RegionManager.isNormalRegion()) {
                HttpClient.putDefaultHeader("lang", LanguageManager.getLanguage());
                this.applyNaviClassFromType();
                NavType.saveType(99);
            }
            // DuduOS devices are set to full-screen on every start; with the minim lock on, five
            // controller choices are also reset to 0.
            if (DeviceConfig.isDuduOsDevice()) {
                PrefUtil.putBoolean("SDATA_HOME_FULL", true);
                if (DeviceConfig.isMinimLockEnabled()) {
                    ControllerOption.saveId(0);
                    HudController.saveId(0);
                    com.rallevel.autoui.manage.remote.ControllerType.saveType(0);
                    ControllerType.saveTypeId(0);
                    LedController.saveControllerId(0);
                }
            }
            // Design height in dp for AutoSize, 600 by default, and minisize gives 460. Otherwise
            // the minim model on a 1920 x 1200 panel gives 620 and type two gives 630, and the Shu
            // model or launcher mode 4 then overrides either with dpToPx(820). A type-two device
            // in mode 4 therefore ends with that pixel value, not 630.
            int defaultHeight = 600;
            if (DeviceConfig.isMinisizeEnabled()) {
                defaultHeight = 460;
            } else {
                if (DeviceConfig.isMinimModel()) {
                    if (ScreenSize.getRealWidth() == 1920 && ScreenSize.getRealHeight() == 1200) {
                        defaultHeight = 620;
                    }
                } else if (DeviceConfig.isTypeTwo()) {
                    defaultHeight = 630;
                }
                if (DeviceConfig.isShuModel() || LauncherMode.loadSavedMode() == 4) {
                    defaultHeight = ScreenMetrics.dpToPx(820.0f);
                }
            }
            // AutoSize scales by height against defaultHeight; it uses the device size when the
            // device is DuduOS or SDATA_HOME_FULL is true, which is also the default when the key
            // is missing.
            AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance().setLog(false).setBaseOnWidth(false).setUseDeviceSize(DeviceConfig.isDuduOsDevice() || PrefUtil.getBoolean("SDATA_HOME_FULL", true)).setDesignHeightInDp(defaultHeight);
            // Overrides the screen height AutoSize works from. Type 10 and the non-legacy,
            // non-compact zero family set it from their own sources; types 3, 15, 13 and 16 take
            // the real height, less the navigation bar when the bar is on and not on the left.
            if (!DeviceConfig.isTypeThree() && !DeviceConfig.isType15() && !DeviceConfig.isTypeThirteenOrSixteen()) {
                if (DeviceConfig.isType10()) {
                    if (LkSharedPreUtil.getBoolean("SDATA_USE_1080", false)) {
                        autoSizeConfig.setScreenHeight(1080);
                    }
                } else if (DeviceConfig.isTypeZeroFamily() && !DeviceConfig.isLegacyGroup() && !ScreenMetrics.isCompactLayout()) {
                    int[] screens = ScreenUtils.getScreenSize2(this);
                    autoSizeConfig.setScreenWidth(screens[0]);
                    autoSizeConfig.setScreenHeight(screens[1]);
                }
            } else {
                // Example: with a real height of 720 and a bottom navigation bar, the height
                // becomes 720 minus NavBarSizing.scaleByStyle(720); the Shu model and a left-side
                // bar keep 720.
                int edu_height = ScreenSize.getRealHeight();
                if (DeviceConfig.isShuModel()) {
                    autoSizeConfig.setScreenHeight(edu_height);
                } else if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true) && !SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.nav_bar_use_left", false)) {
                    autoSizeConfig.setScreenHeight(edu_height - NavBarSizing.scaleByStyle(edu_height));
                } else {
                    autoSizeConfig.setScreenHeight(edu_height);
                }
            }
            // Compares the canonical name of this class's superclass with a string decoded from an
            // embedded Base64 constant and ends the process when they differ, so none of the setup
            // below runs in that case.
            if (AppEx.class.getSuperclass() != null && !MiscUtils.equalsSafe((Object) AppEx.class.getSuperclass().getCanonicalName(), (Object) new String(Base64.decode("YW5kcm9pZC5hcHAuQXBwbGljYXRpb24=".getBytes(), 0)))) {
                System.exit(0);
                return;
            }
            // Applied only after AutoSizeConfig is complete, so the global density uses the design
            // height and screen size chosen above; ContextHelper then stores the resulting
            // density.
            AutoSize.autoConvertDensityOfGlobal(this.getResources());
            ContextHelper.setDensity(this, this.getResources().getDisplayMetrics().densityDpi);
            // installDefaultEventBus throws if a default EventBus already exists, so this must run
            // before anything calls EventBus.getDefault. The ServiceProvider index is added, and
            // logging and events for posts without subscribers are switched off.
            EventBusBuilder builder = EventBus.builder();
            builder.addIndex(ServiceProvider.getInstance());
            builder.logNoSubscriberMessages(false);
            builder.sendNoSubscriberEvent(false);
            builder.installDefaultEventBus();
            // Database, thread manager and lifecycle helper are started before the first-run block
            // and the manager initialization below.
            DbManage.self().init(this);
            ThreadManager.getInstance().init();
            LifecycleHelper.init();
            // First-run defaults: the flag is cleared before the defaults are written, so they are
            // written once for the stored preferences, even if a later step throws.
            if (PrefUtil.getBoolean("ZDATA_APP_FRIST_OPEN", true)) {
                PrefUtil.putBoolean("ZDATA_APP_FRIST_OPEN", false);
                if (DeviceConfig.isDuduOsDevice()) {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_SHOW_DOCK", false);
                    PrefUtil.putString("SDATA_HIDE_APPS", "[com.valdetra.frontvideo];[com.valdetra.onekeynavi];[com.valdetra.settings];");
                    PrefUtil.putString("SDATA_DOCK2_CLASS", "com.rallevel.setting");
                    PrefUtil.putString("SDATA_DOCK3_CLASS", "com.valdetra.settings");
                    PrefUtil.putString("SDATA_DOCK4_CLASS", "com.torlarex.lshelp");
                    if (!RegionManager.isNormalRegion()) {
                        WidgetStyle.saveStyleId("SDATA_NAV_WIDGET_WORK_TYPE", 2);
                    }
                    WidgetOption.saveMode(9);
                    // Imports each installed package whose name starts with the theme prefix,
                    // passing false as the third argument.
                    for (PackageInfo packageInfo : this.getPackageManager().getInstalledPackages(0)) {
                        if (!packageInfo.packageName.startsWith("com.rallevel.autoui.theme")) continue;
                        ThemePackageImporter.importPackage(packageInfo, this, false);
                    }
                    // The day skin comes from a system property with a region-dependent default
                    // and is stored only when that package is installed; the night skin below
                    // follows the same rule.
                    String skin = SystemPropertyUtil.getSystemProperty("persist.duduos.launcher.skin.day", RegionManager.isNormalRegion() ? "com.rallevel.autoui.theme.jianbai" : "com.rallevel.autoui.theme.hwbgb");
                    if (AppUtils.getPackageInfo2(this, skin) != null) {
                        PrefUtil.putString("SDATA_APP_SKIN_DAY", skin);
                    }
                    skin = SystemPropertyUtil.getSystemProperty("persist.duduos.launcher.skin.night", RegionManager.isNormalRegion() ? "com.rallevel.autoui.theme.jianhei" : "com.rallevel.autoui.theme.hwbgh");
                    if (AppUtils.getPackageInfo2(this, skin) != null) {
                        PrefUtil.putString("SDATA_APP_SKIN_NIGHT", skin);
                    }
                    // Turns on the starter settings mode only when the system property asks for
                    // it; this method does not switch it off on DuduOS devices.
                    if (SystemPropertyUtil.getSystemPropertyBool("persist.dudu.settings.pro", false)) {
                        PrefUtil.putBoolean("SDATA_SETTING_MODE_STARTER", true);
                    }
                }
                // Type 11 gets a fifth dock entry; the type-two block below writes dock slots 2 to
                // 6 and sets six dock icons.
                if (DeviceConfig.isType11()) {
                    PrefUtil.putString("SDATA_DOCK5_CLASS", "com.rallevel.action.go_car");
                }
                // Type-two first-run defaults: tyre controller 4, OBD controller 99, weather view
                // on, day/night mode 3, paper widget opacity 30 and location speeds of 6.
                if (DeviceConfig.isTypeTwo()) {
                    com.rallevel.autoui.manage.tyre.core.ControllerType.saveSelected(4);
                    com.rallevel.autoui.manage.obd.ControllerType.saveId(99);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", true);
                    PrefUtil.putInt("SDATA_LAUNCHER_LAYOUT2_SCALE", 100);
                    PrefUtil.putInt("SDATA_DOCK_ICON_NUM", 6);
                    PrefUtil.putString("SDATA_DOCK2_CLASS", "com.rallevel.setting");
                    PrefUtil.putString("SDATA_DOCK3_CLASS", "com.rallevel.skin");
                    PrefUtil.putString("SDATA_DOCK4_CLASS", "com.rallevel.store");
                    PrefUtil.putString("SDATA_DOCK5_CLASS", "com.rallevel.action.go_system_launcher");
                    PrefUtil.putString("SDATA_DOCK6_CLASS", "com.rallevel.action.go_paper_widget");
                    DayNightMode.saveSelected(3);
                    PrefUtil.putInt("SDATA_WIDGET_PAPER_ITEM_OPACITY", 30);
                    PrefUtil.putInt("SDATA_LOCATION_SPEED1", 6);
                    PrefUtil.putInt("SDATA_LOCATION_SPEED2", 6);
                    PrefUtil.putInt("SDATA_LOCATION_SPEED3", 6);
                }
                // Type 7 chooses the SDK type from whether a fixed vendor package is installed:
                // 100 when it is, 101 when it is not.
                if (DeviceConfig.isType7()) {
                    if (AppUtils.hasPackage("com.desay.svcarinfo")) {
                        CarTypeUtils.saveHavalSdkType(100);
                    } else {
                        CarTypeUtils.saveHavalSdkType(101);
                    }
                    com.rallevel.autoui.manage.tyre.core.ControllerType.saveSelected(4);
                    DayNightMode.saveSelected(3);
                    PrefUtil.putInt("SDATA_WIDGET_PAPER_ITEM_OPACITY", 30);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", true);
                }
                if (DeviceConfig.isType10()) {
                    com.rallevel.autoui.manage.tyre.core.ControllerType.saveSelected(4);
                }
                // Wheel fix mode 2 is chosen on ultra-wide DuduOS screens.
                if (DeviceConfig.isDuduOsDevice() && ScreenMetrics.isUltraWide()) {
                    WheelMode.saveFixMode(2);
                }
            }
            // In launcher mode 2, navigation type 2 is not kept: it becomes 99 outside the normal
            // region and 1 inside it.
            if (LauncherMode.loadSavedMode() == 2) {
                StringBuilder debugInfo = new StringBuilder();
                debugInfo.append("P:").append(MinimalismLayoutConfig.restrictedDevice).append("-").append(MinimalismLayoutConfig.useDefaultLayout).append("-").append(MinimalismLayoutConfig.isLayout2Enabled());
                String fingerprint = debugInfo.toString();
                if (NavType.loadType() == 2) {
                    if (!RegionManager.isNormalRegion()) {
                        NavType.saveType(99);
                    } else {
                        NavType.saveType(1);
                    }
                }
            }
            // Unlike the first-run block, this and the following writes run on every start, so
            // they replace whatever was saved under these keys on the matching device types.
            if (!DeviceConfig.isDuduOsDevice()) {
                PrefUtil.putBoolean("SDATA_SETTING_MODE_STARTER", false);
                SettingsCache.putBoolean("ZDATA_LS_UI_ADJUST", false);
            } else {
                PrefUtil.putBoolean("SDATA_OPEN_FK2", false);
            }
            if (!DeviceConfig.isMinimModel() && !DeviceConfig.isTypeTwo()) {
                PrefUtil.putBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false);
                if (!DeviceConfig.isTypeZeroFamily()) {
                    BydPromptType.saveType(1);
                }
            }
            // For devices outside DuduOS, type two and the legacy group, work type 2 of the
            // navigation and music widgets falls back to 1.
            if (!DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeTwo() && !DeviceConfig.isLegacyGroup()) {
                if (WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") == 2) {
                    WidgetStyle.saveStyleId("SDATA_NAV_WIDGET_WORK_TYPE", 1);
                }
                if (WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 2) {
                    WidgetStyle.saveStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE", 1);
                }
            }
            // Devices that are neither DuduOS nor type two lose the built-in voice choice and the
            // outside temperature view; the others take the branch below instead.
            if (!DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeTwo()) {
                PrefUtil.putBoolean("SDATA_NEIZHI_VOICE_SELECT", false);
                PrefUtil.putBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false);
            } else {
                if (DeviceConfig.isType11()) {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false);
                }
                if (DeviceConfig.isDuduOsDevice()) {
                    PrefUtil.putBoolean("SDATA_NEIZHI_STORE", false);
                    String hiddenApps = PrefUtil.getString("SDATA_HIDE_APPS");
                    // SDATA_HIDE_APPS holds entries in the form [package]; and the settings entry
                    // is appended only when missing, so repeated starts do not duplicate it.
                    if (!hiddenApps.contains("com.valdetra.settings")) {
                        PrefUtil.putString("SDATA_HIDE_APPS", hiddenApps + "[com.valdetra.settings];");
                    }
                }
                PrefUtil.putBoolean("SDATA_LOCATION_LOAD_COMPATIBLE", false);
                if (DeviceConfig.isType11()) {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", false);
                }
            }
            // Type 1 applies its theme, resets all twelve edge gesture slots to 0 and fixes four
            // preference flags.
            if (DeviceConfig.isType1()) {
                ThemeHelper.applyTheme();
                EgActionModel.setBottomShort2(0);
                EgActionModel.setBottomShort3(0);
                EgActionModel.setBottomLong2(0);
                EgActionModel.setBottomLong3(0);
                EgActionModel.setLeftShort2(0);
                EgActionModel.setLeftShort3(0);
                EgActionModel.setLeftLong2(0);
                EgActionModel.setLeftLong3(0);
                EgActionModel.setRightShort2(0);
                EgActionModel.setRightShort3(0);
                EgActionModel.setRightLong2(0);
                EgActionModel.setRightLong3(0);
                PrefUtil.putBoolean("ZDATA_CAN_CHECK_DEBUG_APP", false);
                PrefUtil.putBoolean("SDATA_DELAY_REFRESH_APPINFO", false);
                PrefUtil.putBoolean("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", true);
                PrefUtil.putBoolean("SDATA_POPUP_USE_ANIMATION", true);
            }
            // ValidationHelper.checkApp runs only for types 13 and 16.
            if (DeviceConfig.isTypeThirteenOrSixteen()) {
                ValidationHelper.checkApp(this);
            }
            // Type two sets console mark 5, removes work type 3 from both widgets and starts its
            // background services. On other devices a leftover mark 5 and controller type 4 go
            // back to 0 and several status bar options are turned off.
            if (DeviceConfig.isTypeTwo()) {
                PrefUtil.putString("SDATA_AIRCON_POPUP_AUTO_SHOW", "");
                if (WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") == 3) {
                    WidgetStyle.saveStyleId("SDATA_NAV_WIDGET_WORK_TYPE", 1);
                }
                if (WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 3) {
                    WidgetStyle.saveStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE", 1);
                }
                PrefUtil.putBoolean("ZDATA_DEV_CAN_USE_SWIDGET", false);
                PrefUtil.putBoolean("SDATA_LOCATION_LOAD_COMPATIBLE", false);
                PrefUtil.putBoolean("SDATA_DELAY_REFRESH_APPINFO", false);
                // Without the SDK and outside skin-make mode, a type-two device keeps only the
                // floating state bar.
                if (!BydSdkChecker.isBydSdkPresent() && !SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
                    StateBarMode.disableSuperStateBar();
                    StateBarMode.enableFloatOnly();
                    BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
                }
                ConsoleMark.storeMark(5);
                BydSystemHelper.startBackgroundServices(this);
            } else {
                if (ConsoleMark.loadMark() == 5) {
                    ConsoleMark.storeMark(0);
                }
                if (ControllerType.savedType() == 4) {
                    ControllerType.saveTypeId(0);
                }
                if (!DeviceConfig.isType10()) {
                    PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_AIR", false);
                }
                PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false);
                PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_HV", false);
                PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_FP", false);
            }
            // Type 4 sets mark 6, runs AppStartHooks and resets four controller choices; other
            // devices turn a leftover mark 6 back to 0.
            if (DeviceConfig.isType4()) {
                PrefUtil.putBoolean("SDATA_LOCATION_LOAD_COMPATIBLE", true);
                ConsoleMark.storeMark(6);
                AppStartHooks.onAppStart(this);
                HudController.saveId(0);
                ControllerType.saveTypeId(0);
                ControllerOption.saveId(0);
                com.rallevel.autoui.manage.remote.ControllerType.saveType(0);
            } else if (ConsoleMark.loadMark() == 6) {
                ConsoleMark.storeMark(0);
            }
            // Type 110 turns off four built-in features, sets mark 0 and resets six controller
            // choices.
            if (DeviceConfig.isType110()) {
                PrefUtil.putBoolean("SDATA_LOCATION_LOAD_COMPATIBLE", true);
                PrefUtil.putBoolean("SDATA_NEIZHI_HUD_STYLE", false);
                PrefUtil.putBoolean("SDATA_NEIZHI_FK", false);
                PrefUtil.putBoolean("SDATA_NEIZHI_STORE", false);
                PrefUtil.putBoolean("SDATA_NEIZHI_DOWNLOAD", false);
                ConsoleMark.storeMark(0);
                HudController.saveId(0);
                com.rallevel.autoui.manage.tyre.core.ControllerType.saveSelected(0);
                ControllerType.saveTypeId(0);
                com.rallevel.autoui.manage.obd.ControllerType.saveId(0);
                ControllerOption.saveId(0);
                com.rallevel.autoui.manage.remote.ControllerType.saveType(0);
            }
            // Types 7 and 10 both use state bar style 100. The super state bar stays on for type 7
            // only when ServiceDetector finds its service, and for type 10 only when ModelSupport
            // accepts the model.
            if (DeviceConfig.isType7()) {
                PrefUtil.putString("SDATA_AIRCON_POPUP_AUTO_SHOW", "");
                StateBarStyle.saveStyle(100);
                ConsoleMark.storeMark(8);
                if (!ServiceDetector.isDesayServicePresent()) {
                    StateBarMode.disableSuperStateBar();
                }
                StateBarMode.enableFloatOnly();
                PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_FP", false);
                StateBarHelper.resetApp(this);
            }
            if (DeviceConfig.isType10()) {
                StateBarStyle.saveStyle(100);
                ConsoleMark.storeMark(10);
                PrefUtil.putBoolean("SDATA_OPEN_SYSTEM_LAUNCHER", false);
                if (!ModelSupport.isModelSupported()) {
                    StateBarMode.disableSuperStateBar();
                }
                PrefUtil.putBoolean("SDATA_STATEBAR_ALL_CAN_USE", false);
                PrefUtil.putBoolean("SDATA_STATEBAR_ANDROID_USE_FP", false);
            }
            // Only types two, 7 and 10 may keep the super state bar; every other type loses it on
            // each start.
            if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isType7() && !DeviceConfig.isType10()) {
                StateBarMode.disableSuperStateBar();
            }
            // On API 23 and later the bar also needs the overlay permission; without it the bar is
            // disabled on any type, and type two also drops SDATA_PROMPT_REPLACE_AUTO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                StateBarMode.disableSuperStateBar();
                if (DeviceConfig.isTypeTwo()) {
                    BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
                }
            }
            // The state bar popup service is started in the foreground only for type 10 in four
            // mode.
            if (DeviceConfig.isType10() && StateBarMode.isFourMode()) {
                ContextCompat.startForegroundService(this, new Intent(this, LingkeStateBarPopupService.class));
            }
            SettingsCache.putBoolean("ZDATA_OPEN_KEY_DEBUG", false);
            // The AP time check is switched off on type 1 and on API 24 and 25.
            if (DeviceConfig.isType1() || Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                PrefUtil.putBoolean("SDATA_AP_TIME_CHECK_OPEN", false);
            }
            if (!DeviceConfig.isDuduOsDevice() && !DeviceConfig.isTypeTwo()) {
                PendantLoadMode.saveLoadMode(2);
            }
            // From here the managers are started in a fixed order: drive mode, the BLE scheduler
            // with the thread manager as its handler, HttpClient with netConfig, then each manager
            // with this context.
            AppStateHelper.applyDriveMode(this);
            Scheduler.init(this);
            Scheduler.setHandler(ThreadManager.getInstance());
            HttpClient.debug = false;
            SettingsCache.putBoolean("ZDATA_UI_ADJUST_ERROR", false);
            // netConfig is a field with an initializer, so it is already set when onCreate runs
            // even though it is declared further down; the same holds for the three receivers.
            HttpClient.setGsonProvider(this.netConfig);
            SpeedAdjuster.getInstance().start();
            CarProtocolManager.getInstance().init(this);
            WeatherCache.getInstance().init(this);
            WidgetHostManager.getInstance().init(this);
            AppIconManager.getInstance().init(this);
            LocationService.getInstance().init(this);
            SkinRegistry.getInstance().register();
            com.rallevel.autoui.manage.skin.SkinManager.getInstance().init(this);
            com.rallevel.autoui.manage.skin2.SkinManager.getInstance().init(this);
            DayNightManager.getInstance().register(this);
            SystemChecker.getInstance().init(this);
            WarnSoundManager.getInstance().init(this);
            LauncherAppManager.getInstance().initialize(this);
            NioManager.getInstance().init(this);
            NavEngineManager.getInstance().init(this);
            MusicController.getInstance().init(this);
            TyreManager.getInstance().initialize(this);
            com.rallevel.autoui.manage.obd.ProtocolManager.getInstance().init(this);
            HudManager.getInstance().init(this);
            RemoteManager.getInstance().init(this);
            com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().init(this);
            ForwardManager.getInstance().init(this);
            LedManager.getInstance().init(this);
            // DuduOS devices do not reach this call, since SDATA_OPEN_FK2 was set to false for
            // them above.
            if (PrefUtil.getBoolean("SDATA_OPEN_FK2", false)) {
                FangkongController.getInstance().init(AppEx.getInstance());
            }
            PlanExecutor.getInstance().init(this);
            LastNavReminder.getInstance().init(this);
            DownloadManager.getInstance().resumeUnfinished();
            // DevServiceManager starts only in the normal region and on devices that are not
            // DuduOS devices.
            if (RegionManager.isNormalRegion() && !DeviceConfig.isDuduOsDevice()) {
                DevServiceManager.getInstance().start();
            }
            CacheManager.getInstance().load();
            WifiStateMonitor.getInstance().init();
            // A saved DVR switch starts ADAS, except on types 13 and 16, where the switch is
            // cleared instead.
            if (PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false)) {
                if (!DeviceConfig.isTypeThirteenOrSixteen()) {
                    DvrManager.getInstance().startAdas();
                } else {
                    PrefUtil.putBoolean("SDATA_OPEN_LS_DVR", false);
                }
            }
            // TTS starts only when a TTS class name has been saved.
            if (MiscUtils.isNotEmpty((Object) PrefUtil.getString("SDATA_DUDUTTS_CLAZZ"))) {
                TtsManager.getInstance().start();
            }
            // Screen, skin-request and connectivity broadcasts are registered for the life of the
            // process; none is unregistered in this class.
            this.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.registerReceiver(this.connectivityReceiver, networkFilter);
            IntentFilter skinFilter = new IntentFilter();
            skinFilter.addAction("DUDU_ACTION_REQUEST_SKIN_STATE");
            this.registerReceiver(this.skinStateReceiver, skinFilter);
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction("android.intent.action.SCREEN_ON");
            screenFilter.addAction("android.intent.action.SCREEN_OFF");
            this.registerReceiver(this.screenReceiver, screenFilter);
            // Restores the saved login on a worker thread. With a stored id above 0 and a token in
            // the saved JSON, the user is logged in locally at once, without a dialog, and the
            // token is then checked with the server. With no stored id, the super state bar and
            // navigation bar window are removed; the device report and the skin-make reset run in
            // both cases.
            ThreadManager.getInstance().execute(() -> {
                if (PrefUtil.getLong("LOGIN_USER_ID", -1L) > 0L) {
                    LocalUser localUser = JsonUtils.getGson().fromJson(PrefUtil.getString("LOGIN_USER_INFO"), LocalUser.class);
                    // An id above 0 with JSON that has no token leaves the user logged out, but
                    // unlike the else branch it does not remove the state bar.
                    if (localUser != null && MiscUtils.isNotEmpty((Object) localUser.getToken())) {
                        this.login(localUser, false);
                        if (!DeviceConfig.isDuduOsDevice() || !SystemPropertyUtil.getSystemPropertyBool("persist.duduos.show_mode", false)) {
                            if (!UserPrivileges.isInternalTester()) {
                                SettingsCache.putBoolean("ZDATA_SKIN_MAKE", false);
                            }
                        }
                        // Server codes: 0 replaces the local user with the server's data, -1000
                        // and -1001 keep the local login as it is, and any other code, for example
                        // 401, logs out.
                        CommonService.loginByToken(localUser.getToken(), (code, msg, member) -> {
                            if (code != -1000 && code != -1001 && code != 0) {
                                this.logout();
                            } else if (code == 0) {
                                this.lastTokenCheckTime = System.currentTimeMillis();
                                // this.user is already set by the local login above, so the
                                // nickname can be read here; the toast is skipped when the reply
                                // arrives within 3000 ms of startTime.
                                if (System.currentTimeMillis() - this.startTime > 3000L) {
                                    ToastManager.getInstance().showFormatted(R.string.toast_login_success, new Object[]{this.user.getNickname()});
                                }
                                // The fresh LocalUser from the server replaces the saved one in
                                // memory and in LOGIN_USER_INFO, again without a dialog.
                                this.login(new LocalUser().setUserId(member.getId()).setToken(member.getToken()).setUserPic(member.getUserPic()).setNickname(member.getNickName()).setMemberNumber(member.getMemberNumber()).setEmail(member.getEmail()).setRemark(member.getRemark()).setCanUseNio(member.getCanUseNio()).setVipExpireTime(member.getVipExpireTime()).setVipType(member.getVipType()).setInternalTesters(member.getInternalTesters()).setDeveloper(member.getDeveloper()).setIsChannelBind(member.getIsChannelBind()).setHasHld(member.getHaveXingLuSyn()), false);
                                // DuduOS devices also ask the server for a version sign tied to
                                // the current time. A null reply changes nothing, an empty sign
                                // sets AppFlags.flagJ, and a non-empty sign is checked against the
                                // installed APK.
                                if (DeviceConfig.isDuduOsDevice()) {
                                    long time = System.currentTimeMillis();
                                    CommonService.getVersionSign(time, (code1, msg1, member1) -> {
                                        if (member1 != null) {
                                            if (MiscUtils.isNotEmpty((Object) member1.getSign())) {
                                                String path = this.getPackageCodePath();
                                                try {
                                                    // SHA-1 of the installed APK, compared with the signature sent by the server
                                                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                                                    // The APK is read in 1024-byte chunks until read
                                                    // returns no more bytes, so the digest covers the
                                                    // whole file.
                                                    byte[] bytes = new byte[1024];
                                                    FileInputStream in = new FileInputStream(new File(path));
                                                    int len;
                                                    while ((len = in.read(bytes)) > 0) {
                                                        digest.update(bytes, 0, len);
                                                    }
                                                    byte[] bs = digest.digest();
                                                    StringBuilder sign = new StringBuilder();
                                                    for (byte b : bs) {
                                                        // Each byte becomes two lowercase hex digits, with a
                                                        // leading zero added when needed: the byte 0x0A
                                                        // gives "a" from toHexString and "0a" after padding,
                                                        // so 20 digest bytes give 40 characters.
                                                        String s = Integer.toHexString(b & 0xFF);
                                                        if (s.length() == 1) {
                                                            sign.append('0');
                                                        }
                                                        sign.append(s);
                                                    }
                                                    String appSignature = sign.toString();
                                                    in.close();
                                                    // The key is an embedded constant followed by the
                                                    // same time value sent with the request, so the key
                                                    // differs for each request time.
                                                    String key = new String(Base64.decode("QWJDLVh4WHgxMjM0NTY3OEdnRw==".getBytes(), 0)) + time;
                                                    String algorithm = new String(Base64.decode("QUVT".getBytes(), 0));
                                                    Charset charset = StandardCharsets.UTF_8;
                                                    Cipher cipher = Cipher.getInstance(algorithm);
                                                    // Mode 2 is Cipher.DECRYPT_MODE; the sign arrives as
                                                    // Base64 text, and the decrypted bytes are read as a
                                                    // string with the platform default charset.
                                                    cipher.init(2, new SecretKeySpec(key.getBytes(charset), algorithm));
                                                    byte[] decryptedBytes = cipher.doFinal(Base64.decode(member1.getSign(), 0));
                                                    String decrypted = new String(decryptedBytes);
                                                    // Compared without regard to case; a mismatch sets
                                                    // AppFlags.flagJ.
                                                    if (!MiscUtils.equalsSafe((Object) appSignature.toLowerCase(), (Object) decrypted.toLowerCase())) {
                                                        AppFlags.flagJ = true;
                                                    }
                                                    // Verified is set once the comparison has run,
                                                    // whether or not the values matched; a thrown
                                                    // exception skips this and sets flagJ instead.
                                                    SystemChecker.getInstance().setVerified(true);
                                                    return;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    AppFlags.flagJ = true;
                                                }
                                            } else {
                                                AppFlags.flagJ = true;
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // No saved login: the super state bar is disabled and the navigation bar
                    // window removed.
                    StateBarMode.disableSuperStateBar();
                    NavBarWindow.getInstance().removeWindow();
                }
                DeviceReporter.reportDevice();
                // The skin-make flag is kept only in DuduOS show mode or for internal testers; the
                // same check also runs right after the local login above.
                if (!DeviceConfig.isDuduOsDevice() || !SystemPropertyUtil.getSystemPropertyBool("persist.duduos.show_mode", false)) {
                    if (!UserPrivileges.isInternalTester()) {
                        SettingsCache.putBoolean("ZDATA_SKIN_MAKE", false);
                    }
                }
            });
            // BLE is turned on at start only when SDATA_LOAD_OPEN_BLE is set and the device is
            // neither type two nor DuduOS; a missing adapter skips it and any exception is
            // printed.
            if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice()) {
                if (PrefUtil.getBoolean("SDATA_LOAD_OPEN_BLE", false)) {
                    try {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (adapter != null && !adapter.isEnabled()) {
                            adapter.enable();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Three seconds after start: the floating console popup when enabled, tyre pressure
            // when LauncherAppManager knows the widget app, and the Wi-Fi/AP monitor when either
            // time check is on.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                if (PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false)) {
                    FloatingPopup.getInstance().init();
                }
                if (LauncherAppManager.getInstance().getApp("com.torlarex.carlauncher.widget") != null) {
                    TirePressureManager.getInstance().start();
                }
                if (PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false) || PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false)) {
                    WifiApMonitor.getInstance().init();
                }
            }, 3000L);
            // Opens a system launcher app and restarts this app after 1000 ms, with a floating
            // window attached in between. SDATA_OPEN_SYSTEM_LAUNCHER defaults to
            // DeviceConfig.isVersionTwo, and the check against ZDATA_LAST_RESTART_TIME stops this
            // within 10000 ms of that stored time; a missing value (-1) always passes.
            if (PrefUtil.getBoolean("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo) && System.currentTimeMillis() - SettingsCache.getLong("ZDATA_LAST_RESTART_TIME", -1L) > 10000L) {
                FloatingWindow floatingWindow = new FloatingWindow();
                floatingWindow.attach();
                LauncherUtils.launchFirstSystemApp(this);
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    floatingWindow.detach();
                    LauncherUtils.restartApp(this);
                }, 1000L);
            }
            // One second after start: notification listener access is granted on DuduOS, event 202
            // is posted, types 3 and 15 get an explicit start broadcast, and the screen manager
            // refreshes.
            ThreadManager.getInstance().schedule(() -> {
                if (DeviceConfig.isDuduOsDevice()) {
                    NotificationManager manager = (NotificationManager) this.getSystemService("notification");
                    ComponentName getMusicInfoName = new ComponentName(this, GetMusicInfoService.class);
                    PermissionUtils.setNotificationListenerAccess(manager, getMusicInfoName, true);
                    ComponentName appNoticeName = new ComponentName(this, AppNoticeService.class);
                    PermissionUtils.setNotificationListenerAccess(manager, appNoticeName, true);
                }
                EventBus.getDefault().post(new IntBundle(202));
                if (DeviceConfig.isTypeThree() || DeviceConfig.isType15()) {
                    Intent appEx = new Intent();
                    appEx.setAction("DUDU_ACTION_START");
                    appEx.setComponent(new ComponentName("com.rallevel.autoui.homeitemsetapp", "com.rallevel.autoui.homeitemsetapp.DuduBootBroadcastReceiver"));
                    this.sendBroadcast(appEx);
                }
                ScreenManager.getInstance().refresh();
            }, 1000L);
            // DuduOS show mode turns skin-make on for this start. After 5000 ms it shows a dialog
            // whose left button clears both the show-mode property and skin-make.
            if (DeviceConfig.isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.show_mode", false)) {
                SettingsCache.putBoolean("ZDATA_SKIN_MAKE", true);
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    ButtonDialog buttonDialog = new ButtonDialog(11, 3);
                    buttonDialog.setMessage(StringResHelper.getString(R.string.debug_ui_adjust_1));
                    buttonDialog.setTitle(StringResHelper.getString(R.string.autoui_statebar_error));
                    buttonDialog.setBottomText(StringResHelper.getString(R.string.ok));
                    buttonDialog.setLeftText(StringResHelper.getString(R.string.not));
                    buttonDialog.setLeftClickListener((dialog) -> {
                        dialog.dismiss();
                        SystemPropertyUtil.setSystemProperty("persist.duduos.show_mode", "false");
                        SettingsCache.putBoolean("ZDATA_SKIN_MAKE", false);
                    });
                    buttonDialog.show();
                }, 5000L);
            }
        }

    }

    /**
     * Null when no one is logged in.
     */
    public LocalUser getLocalUser() {
        return this.user;
    }

    public void incrementForegroundCount() {
        ++this.foregroundCount;
    }

    /**
     * Makes user the current user, stores it and starts the related services. The calls in this
     * class pass needDialog false; with true, the normal region also shows a VIP dialog when an
     * activity is on top.
     */
    public void login(LocalUser user, boolean needDialog) {
        this.user = user;
        // The NIO address is the user's token only when getCanUseNio equals 1; any other value,
        // including null, clears it.
        if (MiscUtils.equalsSafe(user.getCanUseNio(), 1)) {
            NioManager.getInstance().setAddress(this.user.getToken());
        } else {
            NioManager.getInstance().setAddress(null);
        }
        MinimModeCache.resetCache();
        BydSystemHelper.setSceneTag(user.getToken());
        EventBus.getDefault().post(new DualFlagEvent(true, needDialog));
        // LOGIN_USER_ID and LOGIN_USER_INFO are what onCreate and the connectivity receiver read
        // back later to restore and recheck the login.
        PrefUtil.putLong("LOGIN_USER_ID", user.getUserId());
        PrefUtil.putString("LOGIN_USER_INFO", JsonUtils.getGson().toJson(this.user));
        // Server data sync runs on a worker thread after the user is stored.
        ThreadManager.getInstance().execute(UserDataSync::syncFromServer);
        // Users without VIP lose the super state bar, and on type two the prompt-replace flag,
        // with the window teardown posted to the main thread.
        if (!(UserPrivileges.isVip())) {
            StateBarMode.disableSuperStateBar();
            if (DeviceConfig.isTypeTwo()) {
                BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
            }
            ThreadManager.getInstance().postToMain(() -> {
                NavBarWindow.getInstance().removeWindow();
                StateBarHelper.clearState();
            });
        }
        if (RegionManager.isNormalRegion() && needDialog) {
            ThreadManager.getInstance().postToMain(() -> {
                Activity activity = ActivityTracker.getTopActivity();
                if (activity != null) {
                    ButtonDialog dialog = new ButtonDialog(2);
                    dialog.setTitle(this.getLocalResources().getString(R.string.login_as_vip));
                    dialog.setBottomText(StringResHelper.getString(R.string.i_know));
                    dialog.show();
                }
            });
        }
        // Expiry reminder conditions: normal region, VIP type 1, an expiry day index at most 7
        // days after today, a day since the last reminder, and no per-user opt-out. Example:
        // today's index 20000 and expiry 20005 give 20007 >= 20005, so it is shown; expiry 20010
        // is not.
        if (RegionManager.isNormalRegion() && MiscUtils.equalsSafe(getInstance().getLocalUser().getVipType(), 1) && getInstance().getLocalUser().getVipExpireTime() != null && (DateUtils.toDayIndex(new Date()) + 7 >= getInstance().getLocalUser().getVipExpireTime().intValue() && System.currentTimeMillis() - this.lastMemberPromptTime > 86400000L) && SettingsCache.getBoolean("ZDATA_TISHI_MEMBER_TIMEOUT" + user.getUserId(), true)) {
            this.lastMemberPromptTime = System.currentTimeMillis();
            // Shown 5000 ms later on the top activity; with no activity only a toast appears.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                Activity activity = ActivityTracker.getTopActivity();
                if (activity != null) {
                    ButtonDialog dialog = new ButtonDialog(3);
                    dialog.setTitle(StringResHelper.getString(R.string.timeoutdialogtip));
                    dialog.setLeftText(StringResHelper.getString(R.string.backtochongzhi));
                    dialog.setBottomTextRes(R.string.ok);
                    dialog.setLeftClickListener((v) -> {
                        v.dismiss();
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).showToast(StringResHelper.getString(R.string.tip_loading));
                        }

                        // Fetches the member packages. The package dialog appears only when
                        // exactly 3 are returned, any other count shows a retry toast, and a
                        // nonzero code shows the server message; closeHost runs on a BaseActivity
                        // in every case.
                        MemberService.getMemberPackage((code, msg, response) -> {
                            if (code == 0) {
                                if (response.getMemberPackages().size() == 3) {
                                    ThreadManager.getInstance().postToMain(() -> {
                                        (new MemberPackageDialog(true, response.getMemberPackages(), (packageDialog, memberPackage) -> {
                                            (new PurchaseDialog(memberPackage.getId(), (dialog1, vipType, vipExpireTime) -> {
                                                // A purchase updates the VIP type and expiry on the
                                                // in-memory user; LOGIN_USER_INFO is not rewritten
                                                // here.
                                                getInstance().getLocalUser().setVipType(vipType);
                                                getInstance().getLocalUser().setVipExpireTime(vipExpireTime);
                                            })).show();
                                            if (activity instanceof BaseActivity) {
                                                ((BaseActivity) activity).showToast(StringResHelper.getString(R.string.pleasewaitaminute));
                                            }

                                        })).show();
                                    });
                                } else {
                                    ToastManager.getInstance().showResource(R.string.pleaseretry);
                                }
                            } else {
                                ToastManager.getInstance().show(msg);
                            }

                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).closeHost();
                            }

                        });
                    });
                    dialog.setBottomText(StringResHelper.getString(R.string.later_remind));
                    dialog.setBottomClickListener((v) -> {
                        v.dismiss();
                        // The later button turns the reminder off for this user id; nothing in
                        // this class sets the key back to true.
                        SettingsCache.putBoolean("ZDATA_TISHI_MEMBER_TIMEOUT" + user.getUserId(), false);
                    });
                    dialog.show();
                } else {
                    ToastManager.getInstance().showResource(R.string.timeoutdialogtip);
                }
            }, 5000L);
        }

        ThreadManager.getInstance().execute(() -> {
            if (PrefUtil.getBoolean("SDATA_USE_MY_PHONE", false)) {
                PhoneController.getInstance().start();
            }
        });
        // When the user has the feature and the auto action is enabled, LightManager is marked
        // ready and its check runs 3000 ms later; only the normal region and devices other than
        // DuduOS take part.
        if (RegionManager.isNormalRegion() && !DeviceConfig.isDuduOsDevice() && MiscUtils.equalsSafe(user.getHasHld(), 1) && SettingsCache.getBoolean("ZDATA_AUTO_ACTION_HLD", true)) {
            LightManager.ready = true;
            ThreadManager.getInstance().schedule(LightManager::startCheck, 3000L);
        }
    }

    /**
     * Turns screen on and off broadcasts into IntBundle events 210 and 211 on the default
     * EventBus.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                EventBus.getDefault().post(new IntBundle(210));
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                EventBus.getDefault().post(new IntBundle(211));
            }
        }
    };
    private final BroadcastReceiver skinStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MiscUtils.equalsSafe((Object) "DUDU_ACTION_REQUEST_SKIN_STATE", (Object) intent.getAction())) {
                // Replies 1 for night mode and 0 for day.
                boolean dayNight = DayNightManager.getInstance().isNightMode() ? true : false;
                SkinStateBroadcaster.sendSkinState(context, dayNight ? 1 : 0);
            }

        }
    };
    /**
     * On each connectivity change an EmptyHolder event is posted at once, and 2000 ms later the
     * saved token is checked again; exceptions from the immediate part are ignored.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    EventBus.getDefault().post(new EmptyHolder());
                    ThreadManager.getInstance().schedule(() -> {
                        // The check runs only when more than 300000 ms (five minutes) have passed
                        // since the last code 0, the network is up and a user id above 0 is
                        // stored. Only code 0 updates lastTokenCheckTime, so after a reply of
                        // -1000 or -1001 the next change checks again.
                        if (System.currentTimeMillis() - lastTokenCheckTime > 300000L && NetState.isConnected(context) && PrefUtil.getLong("LOGIN_USER_ID", -1L) > 0L) {
                            LocalUser localUser = JsonUtils.getGson().fromJson(PrefUtil.getString("LOGIN_USER_INFO"), LocalUser.class);
                            if (localUser != null && MiscUtils.isNotEmpty((Object) localUser.getToken())) {
                                CommonService.loginByToken(localUser.getToken(), (code, msg, member) -> {
                                    // Same code handling as at startup, but without the welcome
                                    // toast.
                                    if (code != -1000 && code != -1001 && code != 0) {
                                        AppEx.this.logout();
                                    } else if (code == 0) {
                                        AppEx.this.lastTokenCheckTime = System.currentTimeMillis();
                                        AppEx.this.login(new LocalUser().setUserId(member.getId()).setToken(member.getToken()).setUserPic(member.getUserPic()).setNickname(member.getNickName()).setRemark(member.getRemark()).setMemberNumber(member.getMemberNumber()).setEmail(member.getEmail()).setCanUseNio(member.getCanUseNio()).setVipExpireTime(member.getVipExpireTime()).setVipType(member.getVipType()).setInternalTesters(member.getInternalTesters()).setDeveloper(member.getDeveloper()).setIsChannelBind(member.getIsChannelBind()).setHasHld(member.getHaveXingLuSyn()), false);
                                    }

                                });
                            }
                        }

                    }, 2000L);
                }
            } catch (Exception e) {
            }

        }
    };
    /** The base address of the app's server for the current region. */
    public String getBaseUrl() {
        return netConfig.getBaseUrl();
    }

    /**
     * Settings handed to HttpClient in onCreate.
     */
    private final ApiConfig netConfig = new ApiConfig() {
        @Override
        public String getToken() {
            // Null when logged out.
            return AppEx.this.user == null ? null : AppEx.this.user.getToken();
        }

        @Override
        public Gson getGson() {
            return JsonUtils.getGson();
        }

        @Override
        public String getBaseUrl() {
            // A server address from ServerSetting overrides all region rules. In the normal
            // region, releases below API 26 get the http address and newer ones https; elsewhere
            // region 101 uses the eu host, 107 the na host and any other region the ea host.
            if (ServerSetting.baseUrl() != null) return ServerSetting.baseUrl();
            if (RegionManager.isNormalRegion()) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? "http://app.service.example/" : "https://app.service.example/";
            } else {
                return RegionManager.getSelectedRegion() == 101
                        ? "https://eu.global-service.example/"
                        : (RegionManager.getSelectedRegion() == 107 ? "https://na.global-service.example/" : "https://ea.global-service.example/");
            }
        }

        @Override
        public String getMusicBaseUrl() {
            // The music address also yields to the ServerSetting override.
            if (ServerSetting.baseUrl() != null) return ServerSetting.baseUrl();
            return "http://music.service.example/";
        }
    };

}
