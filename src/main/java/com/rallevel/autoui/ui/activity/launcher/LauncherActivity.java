/*
 * Runs the launcher's home screen and routes event-bus messages, key presses and home-key
 * broadcasts to whichever root page variant LauncherPageFactory built. Each variant is found by an
 * instanceof test on getBinding(), so a method tries the variants in a fixed order and uses the
 * first one that is present. onPreCreate records the single static instance and registers the home
 * receiver; onDestroy releases both. onResume and onPause switch `resumed` and `resumeTime`, and
 * the periodic background events read them to post elapsed seconds and to run the update check.
 * dialogShowCount is changed through addDialogCount and makes a home press refresh instead of
 * navigating while it is above zero.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.common.ActivityTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.http.AppUpdateApi;
import app.flag.NavBarFlag;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.AppStateHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.AccessibilityHelper;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.QingganChecker;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.events.AppsEvent;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PhoneEvent;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;
import com.rallevel.autoui.ui.activity.launcher.events.ValueEvent;
import com.rallevel.autoui.ui.activity.launcher.main.LauncherMainBinding;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismSettings;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipStateCallback;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.DeviceTabPanel;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupOverlay;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.EnergyStatsPopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupView;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.TyrePressurePopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.WeatherPanel;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.TripInfoPage;
import com.rallevel.autoui.ui.activity.launcher.widget.BaseWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.StrengthenView;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.panel.TripCalendarDialog;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.torlarex.libs.duduSkin.Skinnable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Date;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with SkinManager, so apply() runs on skin changes. Through CustomAdapt it gives
 * the auto-size library a design size from getSizeInDp, and isBaseOnWidth returns false, so
 * layouts are scaled against screen height.
 */
public class LauncherActivity
    extends BaseActivity<LauncherPageFactory>
    implements DialogHost, Skinnable, CustomAdapt {


    /**
     * The live launcher. onPreCreate replaces it and finishes any older instance. onDestroy clears
     * it only while it still points at the activity being destroyed, so a late destroy of an old
     * instance cannot erase the new one.
     */
    @SuppressLint("StaticFieldLeak")
    private static LauncherActivity instance;


    /**
     * Created only on type-two devices in onViewReady and null everywhere else, which is why
     * onDestroy checks it before unregistering.
     */
    private SideBackgroundController cornerPanel;

    /**
     * Returns null before any instance has run onPreCreate, and again after the current one is
     * destroyed.
     */
    public static LauncherActivity getInstance() {

        if (instance == null) {
            return null;
        }

        return instance;
    }

    /**
     * Cleared on the first TwoMinuteEvent, not on resume. That first tick skips
     * NavBarFlag.applyFlag, and every later tick calls it.
     */
    private boolean firstResume = true;
    /**
     * True only between onResume and onPause. It gates the home-key handling, the elapsed-time
     * posts and the update check.
     */
    private boolean resumed = false;
    /**
     * Time in milliseconds of the last resume or AppsEvent. onPause sets it to -1, and the initial
     * 0 also fails the `> 0` test, so SixSecondEvent posts nothing until a resume sets a real
     * time.
     */
    private long resumeTime = 0;

    /**
     * Running total kept by addDialogCount. Any value above zero turns a home press into a
     * RefreshEvent instead of page navigation.
     */
    private int dialogShowCount = 0;

    /**
     * This accessor, the three below it and applyFullScreen each return the binding cast to one
     * layout variant, or null when the factory built a different one. Callers test them in
     * sequence to find the active layout.
     */
    private MinimalismPage getMinimalismWidget() {
        if (getBinding() instanceof MinimalismPage) {
            return ((MinimalismPage) getBinding());
        }

        return null;
    }

    private ShuRootHolder getShuWidget() {
        if (getBinding() instanceof ShuRootHolder) {
            return ((ShuRootHolder) getBinding());
        }

        return null;
    }

    private UnboundedRootHolder getUnboundedWidget() {
        if (getBinding() instanceof UnboundedRootHolder) {
            return ((UnboundedRootHolder) getBinding());
        }

        return null;
    }

    private UnboundedMiniRootHolder getUnboundedSecondWidget() {
        if (getBinding() instanceof UnboundedMiniRootHolder) {
            return ((UnboundedMiniRootHolder) getBinding());
        }

        return null;
    }


    /**
     * finish() is overridden below with an empty body, so closing the activity has to go straight
     * to the superclass. onPreCreate uses this to close a replaced instance.
     */
    private void finishActivity() {
        super.finish();
    }

    /**
     * Each device check that finds its required component missing queues a one-button dialog 5000
     * ms later on the main thread. The dialog is shown only if ActivityTracker reports a top
     * activity at that moment. The two checks are independent, so both dialogs can be queued.
     * Their texts are kept Base64-encoded and decoded when shown.
     */
    private void showAuthorizationNotice() {
        if (DeviceConfig.isTypeTwo() && !BydSdkChecker.isBydSdkPresent()) {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                Activity activity = ActivityTracker.getTopActivity();
                // 检查是否有 Activity 正在显示
                if (activity != null) {
                    ButtonDialog bd = new ButtonDialog(1);
                    bd.setLeftText(new String(Base64.decode("5bey55+l5pmT".getBytes(), Base64.DEFAULT)));
                    bd.setMessage(new String(Base64.decode("5oKo5LiN5piv5q+U5Lqa6L+q6L2m5py677yM6K+35LiN6KaB5L2/55So5q+U5Lqa6L+q5LiT5Lqr54mI77yM5L2/55So5q2k54mI5pys5Lya5a+86Ie05bqV5bGC6L2m5py66amx5Yqo5a+55o6l5aSx6LSl77yB".getBytes(), Base64.DEFAULT)));
                    bd.show();
                }
            }, 5000L);
        }

        if (DeviceConfig.isType5() && !QingganChecker.isQingganAvailable()) {
            ThreadManager.getInstance().postToMainDelayed(() -> {
                Activity activity = ActivityTracker.getTopActivity();
                // 检查是否有 Activity 正在显示
                if (activity != null) {
                    ButtonDialog bd = new ButtonDialog(1);
                    bd.setLeftText(new String(Base64.decode("5bey55+l5pmT".getBytes(), Base64.DEFAULT)));
                    bd.setMessage(new String(Base64.decode("5oKo5LiN5piv6aOO56We6L2m5py677yM6K+35LiN6KaB5L2/55So6aOO56We5LiT5Lqr54mI77yM5L2/55So5q2k54mI5pys5Lya5a+86Ie05bqV5bGC6L2m5py66amx5Yqo5a+55o6l5aSx6LSl77yB".getBytes(), Base64.DEFAULT)));
                    bd.show();
                }
            }, 5000L);
        }
    }

    /**
     * Key events pass to the default dispatch unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        String last = "dispatchKeyEvent!!!!!!!!" + ev;
        return super.dispatchKeyEvent(ev);
    }

    /**
     * Design size handed to the auto-size library. Because isBaseOnWidth is false, this value is
     * read as the screen height in dp.
     */
    @Override
    public float getSizeInDp() {
        return ScreenMetrics.getLayoutHeight();
    }

    /**
     * Called after super so that the new configuration, including a day/night uiMode change, is
     * already in place when the mode is refreshed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DayNightManager.getInstance().refreshMode();
    }

    /**
     * Adds the skin listener that onDestroy removes. On type-two devices it makes sure the
     * component named by a decoded class name is enabled. When it was not, it enables that
     * component and disables the matching "Clone" component. DONT_KILL_APP keeps the process alive
     * through both changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().addListener(this);

        if (DeviceConfig.isTypeTwo()) {

            PackageManager pm = getPackageManager();

            String className = new String(Base64.decode("Y29tLmR1ZHUuYXV0b3VpLnVpLmFjdGl2aXR5LmxhdW5jaGVyLkxhdW5jaGVyQWN0aXZpdHk=".getBytes(), Base64.DEFAULT));

            int enabledState = pm.getComponentEnabledSetting(new ComponentName(this, className));

            // COMPONENT_ENABLED_STATE_DEFAULT also fails this test, so the first launch writes
            // both settings. After that the state reads ENABLED and later creates skip the block.
            if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {

                pm.setComponentEnabledSetting(new ComponentName(this, className), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                //禁用启动器2
                pm.setComponentEnabledSetting(new ComponentName(this, className + "Clone"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

        }
    }

    /**
     * Undoes the setup in reverse: the skin listener, the static instance, the receiver registered
     * in onPreCreate, and then per-variant cleanup. unregisterReceiver throws
     * IllegalArgumentException if the receiver was never registered, so onPreCreate must have run
     * for this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().removeListener((Skinnable) this);
        if (MiscUtils.equalsSafe(instance, this)) {
            instance = null;
        }

        unregisterReceiver(homeKeyReceiver);

        SkinManager.getInstance().attachContext(this);

        if (cornerPanel != null) {
            cornerPanel.unregisterEvents();
        }

        MinimalismPage minimalismPage = getMinimalismWidget();

        if (minimalismPage != null) {
            minimalismPage.host.cancelPendingTask();
        }

        UnboundedRootHolder unboundedRootHolder = getUnboundedWidget();

        if (unboundedRootHolder != null) {
            unboundedRootHolder.rootView.release();
        }

        // applyFullScreen only casts the binding; here it finds the main page so its widgets can
        // be destroyed.
        LauncherMainBinding mainBinding = applyFullScreen();

        if (mainBinding != null) {
            mainBinding.rootView.destroyWidgets();
        }

    }


    /**
     * Shows a dialog with the left button hidden. Its bottom button adds the accessibility service
     * only while the car protocol reports a connection. setCloseOnClick(false) keeps the dialog
     * open after that tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEvent event) {
        ButtonDialog dialog = new ButtonDialog(3);
        dialog.setTitleRes(2131689720);
        dialog.hideLeftButton();
        dialog.setBottomTextRes(2131692562);
        dialog.setBottomClickListener(d -> {
            if (CarProtocolManager.getInstance().isConnected()) {
                AccessibilityHelper.addService();
            }
        });
        dialog.setCloseOnClick(false);
        dialog.show();
    }

    /**
     * With the "ZDATA_OPEN_KEY_DEBUG" setting on, each key press first shows its code and action
     * in a toast. The remote protocol then gets the event, and a true result consumes it before
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (SettingsCache.getBoolean("ZDATA_OPEN_KEY_DEBUG", false)) {
            ToastManager.getInstance().show(StringResHelper.getFormattedString(2131691363, event.getKeyCode(), event.getAction()));
        }

        if (RemoteManager.getInstance().getProtocol().onKeyEvent(event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * resumed is cleared and resumeTime set to -1 so that SixSecondEvent stops posting.
     * PaperFlagEvent(false) tells subscribers the launcher is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();

        resumed = false;
        getBinding().onHide();
        EventBus.getDefault().post(new PaperFlagEvent(false));

        resumeTime = -1;
    }

    /**
     * Points ContextHelper at this activity and shows the page. If the application object is not
     * AppEx, the SystemChecker scheduler is stopped. Resetting resumeTime starts the elapsed count
     * that SixSecondEvent reports from zero.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ContextHelper.init(this);

        resumed = true;

        getBinding().onShow();

        if (!(getApplication() instanceof AppEx)) {

            SystemChecker.getInstance().stopScheduler();
        }

        EventBus.getDefault().post(new PaperFlagEvent(true));

        resumeTime = System.currentTimeMillis();

        EventBus.getDefault().post(new StateBarIntEvent(1));

        // On type-two devices, when the car data source's last value equals 2, a fixed package is
        // launched on every resume.
        if (DeviceConfig.isTypeTwo()) {

            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource cds = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

                if (MiscUtils.equalsSafe(cds.getLastValue(), 2)) {
                    //自启动
                    LauncherAppManager.getInstance().launchApp("com.byd.avc");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        getBinding().onRestoreState(savedInstanceState);
    }

    /**
     * Empty on purpose of the code path: calls to finish() on this activity have no effect, and
     * only finishActivity actually closes it.
     */
    @Override
    public void finish() {
    }

    /**
     * Back presses are swallowed, so the launcher never leaves through the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Does not touch window flags. It returns the binding as LauncherMainBinding or null, and the
     * rest of the class uses it as the "main page present" test.
     */
    public LauncherMainBinding applyFullScreen() {

        if (getBinding() instanceof LauncherMainBinding) {
            return (LauncherMainBinding) getBinding();
        }

        return null;
    }

    /**
     * Returns the string from StrengthenView.initViews() only when the main page exists and its
     * main widget is a StrengthenView. Every other case returns null.
     */
    public String adjustBottomMargin() {

        if (applyFullScreen() != null) {

            BaseWidgetView mainWidget = applyFullScreen().rootView.getMainWidget();

            if (mainWidget instanceof StrengthenView) {
                StrengthenView sv = (StrengthenView) mainWidget;
                return sv.initViews();
            }

            return null;
        }

        return null;
    }

    /**
     * Null when the main page variant is not active.
     */
    public LauncherWidgetKind getMainWidgetType() {
        if (applyFullScreen() != null) {

            return applyFullScreen().rootView.getMainWidgetType();
        }

        return null;
    }

    /**
     * Returns true when there is no main page, so callers treat the other layouts as having their
     * main widget shown.
     */
    public boolean isMainWidgetShown() {
        if (applyFullScreen() != null) {

            return applyFullScreen().rootView.isItemShown();
        }

        return true;
    }

    public boolean isLauncherResumed() {
        return resumed;
    }

    /**
     * The first variant present decides the answer. The main page checks for the CAR3D widget, the
     * minimalism page checks nav mode, and both unbounded variants check for item type 101. No
     * variant at all returns false.
     */
    public boolean isCarModeActive() {
        if (applyFullScreen() != null) {

            return MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.CAR3D);

        } else if (getMinimalismWidget() != null) {

            return getMinimalismWidget().host.isNavMode();

        } else if (getUnboundedWidget() != null) {

            return getUnboundedWidget().rootView.getNowUnItemType() == 101;

        } else if (getUnboundedSecondWidget() != null) {

            return getUnboundedSecondWidget().miniRootView.getNowUnItemType() == 101;

        } else {
            return false;
        }
    }

    /**
     * Acts only on ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey", posting SettingIntF(12) and
     * afterwards StateBarIntEvent(1). Then, for every broadcast it receives whatever the action,
     * it runs the same package check as onViewReady.
     */
    private final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            String last = intent.getStringExtra("reason") + "  " + action;

            if (MiscUtils.isNotEmpty(action) && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {

                String reason = intent.getStringExtra("reason");

                if (TextUtils.equals(reason, "homekey")) {
                    EventBus.getDefault().post(new SettingIntF(12));

                    // While in the foreground, open dialogs take priority over page navigation.
                    // Out of the foreground, only type-zero-family devices relaunch the app.
                    if (resumed) {
                        if (dialogShowCount > 0) {
                            EventBus.getDefault().post(new RefreshEvent());
                        } else if (applyFullScreen() != null) {
                            applyFullScreen().rootView.goHome();
                        } else if (getMinimalismWidget() != null) {

                            MinimalismPage mw = getMinimalismWidget();

                            if (mw != null) {
                                if (CarProtocolManager.getInstance().isConnected()) {
                                    // The PiP toggle needs a connection that has been on for over
                                    // 3000 ms. For example, with getLastOnTime at 10,000 a press
                                    // at 12,500 gives 2,500 and is ignored, while one at 13,001
                                    // toggles.
                                    if (System.currentTimeMillis() - CarProtocolManager.getInstance().getLastOnTime() > 3000) {
                                        if (PrefUtil.getBoolean("SDATA_MINIM_HOME_HIDE_ITEM", false)) {
                                            // Sets PiP visibility to the inverse of
                                            // MinimalismSettings.isMinimalismShown, which toggles
                                            // it.
                                            mw.host.setPipVisible(!MinimalismSettings.isMinimalismShown);
                                        }
                                    }
                                }
                            }
                        }

                    } else {

                        if (DeviceConfig.isTypeZeroFamily()) {
                            try {
                                // Brings the app back with its own launch intent plus the HOME
                                // category. Any failure is only printed, so a bad intent cannot
                                // crash the receiver.
                                Intent pmIntent = getPackageManager()
                                        .getLaunchIntentForPackage(getPackageName());
                                if (pmIntent != null) {
                                    pmIntent.addCategory(Intent.CATEGORY_HOME);
                                    pmIntent.addFlags(3276800);
                                    startActivity(pmIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    EventBus.getDefault().post(new StateBarIntEvent(1));

                    last = "dialogShowNum:" + dialogShowCount;
                }
            }

            // Resolves a class, a static method and a field by reflection, using decoded names.
            // Every "EE" is removed from the decoded class name before lookup. If the field's
            // value is a java.lang.reflect.Proxy instance, the process is killed and the receiver
            // returns.
            try {
                String st = new String(Base64.decode("YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWRFRQ==".getBytes(), Base64.DEFAULT));
                st = st.replace("EE", "");

                Class<?> activityThreadClass = Class.forName(st);

                String st2 = new String(Base64.decode("Y3VycmVudEFjdGl2aXR5VGhyZWFk".getBytes(), Base64.DEFAULT));

                Object activityThread = activityThreadClass.getDeclaredMethod(st2).invoke(null);

                String st3 = new String(Base64.decode("c1BhY2thZ2VNYW5hZ2Vy".getBytes(), Base64.DEFAULT));

                Field mPackageManager = activityThreadClass.getDeclaredField(st3);

                mPackageManager.setAccessible(true);

                Object packageManager = mPackageManager.get(activityThread);

                if (packageManager instanceof Proxy) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }

                // Reads the signing certificates of a package whose name is decoded at run time.
                // If that package is not installed, getPackageInfo throws and the catch below
                // kills the process.
                PackageInfo pi = AppEx.getInstance().getPackageManager().getPackageInfo(new String(Base64.decode("Y29tLmR1ZHUuYXV0b3Vp".getBytes(), Base64.DEFAULT)), PackageManager.GET_SIGNATURES);

                // The first matching device-type branch compares the hash of the first signature
                // with one fixed value. On a mismatch it kills the process, and System.exit(0)
                // follows in case execution continues. The final branch accepts either of two
                // values on the OS-device check and one value otherwise.
                if (DeviceConfig.isType101()) {
                    if (pi.signatures[0].hashCode() != 867133417) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != 867133417) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType111()) {
                    if (pi.signatures[0].hashCode() != 1517321962) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != 1517321962) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType113()) {
                    if (pi.signatures[0].hashCode() != 1596400888) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != 1596400888) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType112()) {
                    if (pi.signatures[0].hashCode() != 1565837988) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != 1565837988) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType110()) {
                    if (pi.signatures[0].hashCode() != -378033304) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != -378033304) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType100Family()) {
                    if (pi.signatures[0].hashCode() != -1263674583) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != -1263674583) {
                        System.exit(0);
                    }
                } else {
                    if (DeviceConfig.isDuduOsDevice()) {
                        last = "packageInfo.signatures[0].hashCode()\uff1a" + pi.signatures[0].hashCode();

                        if (pi.signatures[0].hashCode() != -274655359) {
                            if (pi.signatures[0].hashCode() != -1263674583) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }

                        }
                        if (pi.signatures[0].hashCode() != -274655359) {
                            if (pi.signatures[0].hashCode() != -1263674583) {
                                System.exit(0);
                            }

                        }
                    } else {
                        if (pi.signatures[0].hashCode() != 1286821665) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                        if (pi.signatures[0].hashCode() != 1286821665) {
                            System.exit(0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    /**
     * Closes an older, different instance through finishActivity, because finish() is empty. It
     * then takes the static slot and registers the home receiver. On the OS-device check, location
     * permission is requested right away. Otherwise, when "SDATA_LOAD_CHECK_QUANXIAN" is on
     * (default true), the request runs 3000 ms later against whatever activity is on top, posted
     * back to the main thread.
     */
    @Override
    public void onPreCreate(Bundle savedInstanceState) {

        LauncherActivity launcherActivity = instance;

        if (launcherActivity != null && MiscUtils.notEquals(launcherActivity, this)) {
            String last = "kill old LauncherActivity:" + launcherActivity.hashCode() + "  " + this.hashCode();
            launcherActivity.finishActivity();
        }

        instance = this;

        IntentFilter homeFilter = new IntentFilter();
        homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyReceiver, homeFilter);

        if (DeviceConfig.isDuduOsDevice()) {
            PermissionUtils.checkAndRequestLocation(this);
        } else {
            if (PrefUtil.getBoolean("SDATA_LOAD_CHECK_QUANXIAN", true)) {
                ThreadManager.getInstance().schedule(() -> {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity != null) {
                        ThreadManager.getInstance().postToMain(() -> {
                            PermissionUtils.requestLocationAccess(activity, false);
                        });
                    }
                }, 3000);
            }
        }
    }

    /**
     * Sets a PiP callback on the minimalism page, attaches side views on type-two devices, runs
     * the package check and finally queues the device notice. The early return in the proxy case
     * skips the notice.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewReady(Bundle savedInstanceState) {

        MinimalismPage page = getMinimalismWidget();

        if (page != null) {
            page.host.setCallback(new PipStateCallback() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    String last = "!!!!!!!!!!" + isVisible;
                }
            });
        }

        if (DeviceConfig.isTypeTwo()) {

            cornerPanel = new SideBackgroundController(this);

            // Each side view is twice the dimension resource wide. For example, a 40 px dimension
            // gives 80 px views.
            final int length = getResources().getDimensionPixelSize(2131165381) * 2;

            RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(length, 0);
            leftParams.topMargin = getResources().getDimensionPixelSize(2131165396);
            leftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            getBinding().attachView(cornerPanel.getLeftView(), leftParams);

            // Starts from the left view's size, top margin and bottom rule, then adds
            // ALIGN_PARENT_RIGHT so the second view sits in the opposite corner.
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(leftParams);
            rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            getBinding().attachView(cornerPanel.getRightView(), rightParams);

        }

        try {
            String st = new String(Base64.decode("YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWRFRQ==".getBytes(), Base64.DEFAULT));
            st = st.replace("EE", "");

            Class<?> activityThreadClass = Class.forName(st);

            String st2 = new String(Base64.decode("Y3VycmVudEFjdGl2aXR5VGhyZWFk".getBytes(), Base64.DEFAULT));

            Object activityThread = activityThreadClass.getDeclaredMethod(st2).invoke(null);

            String st3 = new String(Base64.decode("c1BhY2thZ2VNYW5hZ2Vy".getBytes(), Base64.DEFAULT));

            Field mPackageManager = activityThreadClass.getDeclaredField(st3);

            mPackageManager.setAccessible(true);

            Object packageManager = mPackageManager.get(activityThread);

            if (packageManager instanceof Proxy) {
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }

            // Same certificate comparison as in homeKeyReceiver. It runs once here when the view
            // is ready, and again on each system-dialog broadcast.
            PackageInfo pi = AppEx.getInstance().getPackageManager().getPackageInfo(new String(Base64.decode("Y29tLmR1ZHUuYXV0b3Vp".getBytes(), Base64.DEFAULT)), PackageManager.GET_SIGNATURES);

            String last = "packageInfo.signatures[0].hashCode() :" + pi.signatures[0].hashCode();

            if (DeviceConfig.isType101()) {
                if (pi.signatures[0].hashCode() != 867133417) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != 867133417) {
                    System.exit(0);
                }
            } else if (DeviceConfig.isType111()) {
                if (pi.signatures[0].hashCode() != 1517321962) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != 1517321962) {
                    System.exit(0);
                }
            } else if (DeviceConfig.isType113()) {
                if (pi.signatures[0].hashCode() != 1596400888) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != 1596400888) {
                    System.exit(0);
                }
            } else if (DeviceConfig.isType112()) {
                if (pi.signatures[0].hashCode() != 1565837988) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != 1565837988) {
                    System.exit(0);
                }
            } else if (DeviceConfig.isType110()) {
                if (pi.signatures[0].hashCode() != -378033304) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != -378033304) {
                    System.exit(0);
                }
            } else if (DeviceConfig.isType100Family()) {
                if (pi.signatures[0].hashCode() != -1263674583) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                if (pi.signatures[0].hashCode() != -1263674583) {
                    System.exit(0);
                }
            } else {
                if (DeviceConfig.isDuduOsDevice()) {
                    if (pi.signatures[0].hashCode() != -274655359) {
                        if (pi.signatures[0].hashCode() != -1263674583) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }

                    }
                    if (pi.signatures[0].hashCode() != -274655359) {
                        if (pi.signatures[0].hashCode() != -1263674583) {
                            System.exit(0);
                        }

                    }

                } else {
                    if (pi.signatures[0].hashCode() != 1286821665) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    if (pi.signatures[0].hashCode() != 1286821665) {
                        System.exit(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        showAuthorizationNotice();
    }

    /**
     * The variant the factory returns decides which accessors above give non-null for the life of
     * this activity.
     */
    @Override
    protected LauncherPageFactory createBinding(LayoutInflater layoutInflater) {
        return LauncherPageFactory.createPage(layoutInflater);
    }

    /**
     * Opens the popup or panel for the given kind. Each kind has an AppFlags hide flag; when set,
     * the popup is not shown and StateBarIntEvent(1) is posted instead. Always returns false.
     */
    private boolean switchWidget(LauncherWidgetKind kind) {

        ContextHelper.init(this);
        // For the trip kind, when neither unbounded variant exists, AppStateHelper.prepareActivity
        // runs instead of a panel. Otherwise TripInfoPage is shown in the full unbounded root if
        // present, else in the mini root.
        if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.NOW_TRIP)) {

            UnboundedRootHolder unboundedRootHolder = getUnboundedWidget();
            UnboundedMiniRootHolder unboundedMiniRootHolder = getUnboundedSecondWidget();

            if (unboundedRootHolder == null && unboundedMiniRootHolder == null) {
                if (AppFlags.hideTripPopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    AppStateHelper.prepareActivity(this);
                }
            } else {

                if (unboundedRootHolder != null) {
                    unboundedRootHolder.rootView.showPanel(new TripInfoPage(unboundedRootHolder.rootView));
                } else if (unboundedMiniRootHolder != null) {
                    unboundedMiniRootHolder.miniRootView.showPanel(new TripInfoPage(unboundedMiniRootHolder.miniRootView));
                }
            }

        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.WEATHER)) {
            if (AppFlags.hideWeatherPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));

            } else {
                WeatherPanel weatherPanel = new WeatherPanel();
                weatherPanel.show();
            }
        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.TAIYA)) {
            if (AppFlags.hideTyrePopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));

            } else {
                TyrePressurePopup tp = new TyrePressurePopup();
                tp.show();
            }
        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.BYD_ENERGY)) {
            if (AppFlags.hideEnergyPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));

            } else {
                EnergyStatsPopup tp = new EnergyStatsPopup();
                tp.show();
            }

        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.MUSIC)) {
            if (AppFlags.hideMusicPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));

            } else {
                // The music popup class is chosen by the OS-device check.
                if (DeviceConfig.isDuduOsDevice()){
                    MusicPopupOverlay tp = new MusicPopupOverlay();
                    tp.show();
                }else {
                    MusicPopupView tp = new MusicPopupView();
                    tp.show();
                }
            }
        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.BTPHONE)) {
            if (AppFlags.hidePhonePopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));

            } else {
                DeviceTabPanel dt = new DeviceTabPanel();
                dt.show();
            }
        }
        return false;
    }


    /**
     * On type-two devices, when the flag turns off while the main widget is CAR3D, it asks
     * switchWidget for PAPER.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {

        if (DeviceConfig.isTypeTwo()) {

            if (!event.enabled) {

                if (MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.CAR3D)) {
                    switchWidget(LauncherWidgetKind.PAPER);
                }

            }
        }

    }

    /**
     * Values 5, 3 and 20 to 23 always return inside the switch. Values 14, 18, 16, 10, 17 and 11
     * open a popup and return only when there is no main page. All other values, and those when
     * the main page exists, reach the bottom and are passed to the shu root and the main page. For
     * example, 18 with a main page falls through 16, 10 and 17, breaks, and is then forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
        String last = "!!!!!!!!!!!!!!!!!!" + event.value;

        ShuRootHolder rootHolder = getShuWidget();

        LauncherMainBinding applyFullScreen = applyFullScreen();

        UnboundedRootHolder rootHolder2 = getUnboundedWidget();

        UnboundedMiniRootHolder rootHolder3 = getUnboundedSecondWidget();

        MinimalismPage minimalismPage = getMinimalismWidget();

        switch (event.value) {
            // Same home handling as the receiver while resumed. When not resumed, the app is
            // restarted.
            case 5:
                if (resumed) {
                    if (dialogShowCount > 0) {
                        EventBus.getDefault().post(new RefreshEvent());
                    } else if (applyFullScreen != null) {
                        applyFullScreen.rootView.goHome();
                    }
                } else {
                    LauncherUtils.restartApp(AppEx.getInstance());
                }
                return;
            case 14:

                if (applyFullScreen == null) {
                    switchWidget(LauncherWidgetKind.MUSIC);
                    return;
                }
                break;

            // the following cases fall through; with a main page present none of them returns
            case 18:
                if (applyFullScreen == null) {
                    switchWidget(LauncherWidgetKind.CAR3D);
                    return;
                }
            case 16:
                if (applyFullScreen == null) {
                    switchWidget(LauncherWidgetKind.PAPER);
                    return;
                }
            case 10:
                if (applyFullScreen == null) {
                    switchWidget(LauncherWidgetKind.NOW_TRIP);
                    return;
                }
            case 17:
                if (applyFullScreen == null) {
                    switchWidget(LauncherWidgetKind.WEATHER);
                    return;
                }
                break;
            case 11:
                if (applyFullScreen == null) {
                    TripCalendarDialog tripCalendarDialog = new TripCalendarDialog();
                    tripCalendarDialog.show();
                    return;
                }

                break;
            // Launches the driver app on the main thread only while ActivityTracker.active is
            // false. In both cases the value is not forwarded.
            case 3:
                if (!ActivityTracker.active) {
                    ThreadManager.getInstance().runOnMainThread(() -> {
                        DriverAppLauncher.launchDriverApp(this);
                    });
                }

                return;
            // Values 20 and 21 show and hide the main area, and 22 toggles it, in whichever
            // variant exists. Value 23 refreshes only the unbounded variants. Without a matching
            // variant each shows the same toast.
            case 20:
                if (minimalismPage != null) {
                    minimalismPage.host.setPipVisible(true);
                } else if (rootHolder2 != null) {
                    rootHolder2.rootView.setMainVisible(true);
                } else if (rootHolder3 != null) {
                    rootHolder3.miniRootView.setMainShow(true);
                } else {
                    ToastManager.getInstance().showResource(2131691266);
                }

                return;
            case 21:
                if (minimalismPage != null) {
                    minimalismPage.host.setPipVisible(false);
                } else if (rootHolder2 != null) {
                    rootHolder2.rootView.setMainVisible(false);
                } else if (rootHolder3 != null) {
                    rootHolder3.miniRootView.setMainShow(false);
                } else {
                    ToastManager.getInstance().showResource(2131691266);
                }
                return;

            case 22:
                if (minimalismPage != null) {
                    minimalismPage.host.setPipVisible(!MinimalismSettings.isMinimalismShown);
                } else if (rootHolder2 != null) {
                    rootHolder2.rootView.toggleMainShow();
                } else if (rootHolder3 != null) {
                    rootHolder3.miniRootView.toggleMainShow();
                } else {
                    ToastManager.getInstance().showResource(2131691266);
                }

                return;
            case 23:
                if (rootHolder2 != null) {
                    rootHolder2.rootView.refresh();
                } else if (rootHolder3 != null) {
                    rootHolder3.miniRootView.refresh();
                } else {
                    ToastManager.getInstance().showResource(2131691266);
                }
                return;

            default:
                break;
        }

        // Both targets may be null, and when both are present both receive the value.
        if (rootHolder != null) {
            rootHolder.shuRoot.handleRemoteKey(event.value);
        }

        if (applyFullScreen != null) {
            applyFullScreen.rootView.handleAction(event.value);
        }
    }


    /**
     * Delivered on a background thread. It restarts the elapsed count without checking resumed;
     * SixSecondEvent still requires resumed before posting.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AppsEvent event) {
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Posts whole seconds since resumeTime, with integer division truncating. For example, 14,900
     * ms gives 14.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {

        if (resumed && resumeTime > 0) {
            EventBus.getDefault().post(new ValueEvent((int) ((System.currentTimeMillis() - resumeTime) / 1000)));
        }
    }

    /**
     * Runs the update check only while resumed. The nav-bar flag is reapplied on every tick except
     * the first.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TwoMinuteEvent event) {

        if (resumed) {
            checkUpdate();
        }

        if (firstResume) {
            firstResume = false;
        } else {
            NavBarFlag.applyFlag(false);
        }
    }

    /**
     * The stored value is 23:59:59 of the day the check ran, not the current time, so `now - last`
     * stays negative for the rest of that day. For example, after a check stored at 23:59:59, a
     * tick at 00:30 the next day gives 1,801,000 ms and is skipped, while one at 01:00:00 gives
     * 3,601,000 and passes. The -1 default lets the first check through.
     */
    private void checkUpdate() {
        long last = PrefUtil.getLong("ZDATA_LAUNCHER_LAST_CHECK_UPDATE_TIME", -1L);

        if (System.currentTimeMillis() - last > (1000 * 60 * 60)) {

            // Returning here stores no timestamp, so the check is tried again on the next tick in
            // the foreground.
            if (!PrefUtil.getBoolean("SDATA_LAUNCHER_OPEN_CHECK_UPDATE", true)) {
                return;
            }

            // 当前日期
            Date currentDate = new Date();
            // 格式化日期
            String formattedDate = DateUtils.formatDate(currentDate, "yyyy-MM-dd");
            // 当天23:59:59
            formattedDate = formattedDate + " 23:59:59";
            // 解析格式化的日期字符串
            Date parsedDate = DateUtils.parseDateTime(formattedDate);
            // 获取时间戳
            long timestamp = parsedDate.getTime();

            // Saved before the request is sent, so a failed request still waits for the next day's
            // window.
            PrefUtil.putLong("ZDATA_LAUNCHER_LAST_CHECK_UPDATE_TIME", timestamp);

            // Acts only on code 0 with non-null data. It offers the update when the remote version
            // is above both the installed version and the skipped version, whose default -1 never
            // blocks. For example, with 120 installed and 125 remote, a skipped 124 shows the
            // dialog and a skipped 125 does not.
            AppUpdateApi.getUpdateWithChannel(DeviceConfig.getDebugCheckState(), 20, DeviceConfig.deviceType, (code, msg, data) -> {
                if (code != 0) {
                    return;
                }

                if (data == null) {
                    return;
                }

                int newVersion = data.getVersion();
                if (AppUtils.getVersionCode(this) < newVersion) {
                    if (newVersion > PrefUtil.getInt("ZDATA_NOT_UPDATE_VERSION", -1)) {

                        // The callback thread is not assumed, so the dialog is built on the main
                        // thread.
                        ThreadManager.getInstance().runOnMainThread(() -> {
                            ButtonDialog dialog = new ButtonDialog(4);
                            dialog.setTitle(String.format(StringResHelper.getString(2131690148), data.getName()));
                            dialog.setMessage(data.getAbout());
                            dialog.setBottomTextRes(2131690465);
                            // The bottom button records this version as skipped, which hides it
                            // until a higher one arrives.
                            dialog.setBottomClickListener(p -> {
                                p.dismiss();
                                PrefUtil.putInt("ZDATA_NOT_UPDATE_VERSION", newVersion);
                            });
                            dialog.setLeftText(StringResHelper.getString(2131693691));
                            // The left button counts the download, starts it from the returned URL
                            // tagged with the new version, and confirms with a toast.
                            dialog.setLeftClickListener(p -> {
                                p.dismiss();

                                AppEntityService.addDownCount(200L);
                                DownloadHelper.createDownload("", StringResHelper.getString(2131690571), "", newVersion, data.getUrl());


                                ToastManager.getInstance().showResource(2131693687);
                            });
                            dialog.show();
                        });
                    }
                }
            });
        }
    }

    /**
     * Skin hook. When "SDATA_HOME_FULL" is off and the API is 21 or higher, the status bar takes
     * its color from the skin. The main page background stretches with FIT_XY when the stretch
     * setting is on, or crops with CENTER_CROP otherwise.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void apply() {
        ContextHelper.init(this);
        if (!PrefUtil.getBoolean("SDATA_HOME_FULL", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(SkinManager.getInstance().getSkinColor(2131100675));
            }

        }

        LauncherMainBinding applyFullScreen = applyFullScreen();
        if (applyFullScreen != null) {
            applyFullScreen.backgroundImage.setScaleType(SkinSettings.isStretchBackground() ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        }

        // On the OS-device check, if a package whose name is decoded here is not installed, the
        // SystemChecker scheduler stops and AppFlags.checkerStopped records it.
        if (DeviceConfig.isDuduOsDevice()) {
            if (!AppUtils.hasPackage(new String(Base64.decode("Y29tLmFuZHJvaWQuc2hlbGwy".getBytes(), Base64.DEFAULT)))) {
                SystemChecker.getInstance().stopScheduler();
                AppFlags.checkerStopped = true;
            }
        }
    }

    /**
     * Adds num to the open-dialog count with no clamping. An unmatched decrement can make it
     * negative, and the home handling treats that like zero because only values above zero divert
     * it.
     */
    public void addDialogCount(int num) {
        dialogShowCount += num;
    }

    /**
     * False makes the auto-size library scale against height, using getSizeInDp as the design
     * height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
