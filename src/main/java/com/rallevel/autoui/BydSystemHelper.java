/*
 * Gathers the static entry points the rest of the app calls into. A startup routine initialises
 * storage, shell management and the state-bar service. Reflection probes check for vendor auto
 * classes and cache their answers in static Booleans. Other methods toggle the AC, chair and float
 * popups, build state-bar views from StateBarItem values, and route key events to whichever popup
 * is showing. The shared static state is useShellFlag, sceneTag and the two probe caches.
 * isBydManagerPresent reads the cache that isBydLanvaToAvailable fills, so its answer depends on
 * whether that probe ran first.
 */
package com.rallevel.autoui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.OnceValue;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.BydAutoFeatureManager;
import com.rallevel.autoui.manage.byd.command.CarInfoReporter;
import com.rallevel.autoui.manage.byd.command.SystemSettings;
import com.rallevel.autoui.manage.console.impl.byd.db.ObjectBoxManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.popup.AcControlPopup;
import com.rallevel.autoui.popup.AcPopup;
import com.rallevel.autoui.popup.AirconPopup;
import com.rallevel.autoui.popup.ChairPopup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.bydStat.BydStatActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.dialog.panel.FileManageDialog;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.item.BydAirAcView;
import com.rallevel.autoui.ui.statebar.item.BydAirAutoView;
import com.rallevel.autoui.ui.statebar.item.BydAirConsoleView;
import com.rallevel.autoui.ui.statebar.item.BydAirCycleView;
import com.rallevel.autoui.ui.statebar.item.BydAirFuChairView;
import com.rallevel.autoui.ui.statebar.item.BydAirFuTempView;
import com.rallevel.autoui.ui.statebar.item.BydAirHcsView;
import com.rallevel.autoui.ui.statebar.item.BydAirMainChairView;
import com.rallevel.autoui.ui.statebar.item.BydAirMainTempView;
import com.rallevel.autoui.ui.statebar.item.BydAirPopupView;
import com.rallevel.autoui.ui.statebar.item.BydAirPowerView;
import com.rallevel.autoui.ui.statebar.item.BydAirQcsView;
import com.rallevel.autoui.ui.statebar.item.BydAirSyncView;
import com.rallevel.autoui.ui.statebar.item.BydAirTongfengView;
import com.rallevel.autoui.ui.statebar.item.BydAirWindModeView;
import com.rallevel.autoui.ui.statebar.item.BydAirWindRankView;
import com.rallevel.autoui.ui.statebar.item.BydRearAirPowerView;
import com.rallevel.autoui.ui.statebar.item.ClimateFanToggleView;

import device.system.StorageHelper;

import java.io.File;

public class BydSystemHelper {

    /**
     * Starts as false; startBackgroundServices passes the stored SDATA_SDK_USE_SHELL preference to
     * it through setOnce.
     */
    public static final OnceValue<Boolean> useShellFlag = new OnceValue<>(false);

    /**
     * Null until setSceneTag is called. It is a plain static field with no synchronisation around
     * reads or writes.
     */
    private static String sceneTag;
    /**
     * The steps run in order on the caller's thread. ObjectBox is initialised with the app first.
     * Shell management starts only on API 28 and above when ZDATA_BYD_USE_PIP_MANAGE is on. The
     * reporter is reset, the state-bar service is started or stopped, and finally a broadcast goes
     * out.
     */
    public static void startBackgroundServices(AppEx app) {
        long startTime = System.currentTimeMillis();
        {
            useShellFlag.setOnce(BydSharedPreUtil.getBoolean("SDATA_SDK_USE_SHELL", false));
        }
        ObjectBoxManager.getInstance().init(app);
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                ShellManager.getInstance().init();
            }
        }
        CarInfoReporter.getInstance().reset();
        // On API 26 and above, ContextCompat.startForegroundService uses startForegroundService,
        // so StateBarPopupService must promote itself to the foreground soon after starting. In
        // non-float mode the service is stopped, even if it was never running.
        if (StateBarMode.isFloatMode()) {
            ContextCompat.startForegroundService(app, new Intent(app, StateBarPopupService.class));
        } else {
            AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
        }
        {
            // Launcher mode 2 clears the saved SDATA_MINIM_PIP3_CLAZZ entry by writing an empty
            // string.
            if (LauncherMode.loadSavedMode() == 2) {
                PrefUtil.putString("SDATA_MINIM_PIP3_CLAZZ", "");
            }
        }
        // Both the intent action and the receiver permission are Base64-decoded at runtime. Only
        // receivers that hold the decoded permission get this broadcast.
        app.sendBroadcast(new Intent(new String(Base64.decode("Y29tLmFuZHJvaWQubGF1bmNoZXIzLmFjdGlvbi5GSVJTVF9MT0FEX0NPTVBMRVRF".getBytes(), Base64.DEFAULT))),
                new String(Base64.decode("Y29tLmFuZHJvaWQubGF1bmNoZXIzLnBlcm1pc3Npb24uUkVDRUlWRV9GSVJTVF9MT0FEX0JST0FEQ0FTVA==".getBytes(), Base64.DEFAULT)));
        String s = "load use:" + (System.currentTimeMillis() - startTime);
    }

    /**
     * Built once, when the class is first loaded, so AppEx.getInstance() must already return the
     * application by then. The path ends with a separator, giving the form cache-dir/duduAdb/.
     */
    public static String adbCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "duduAdb" + File.separator;

    /**
     * Despite its name, this toggles ChairPopup: it hides it when showing and shows it otherwise.
     */
    public static void toggleRecorderPanel() {
        if (ChairPopup.getInstance().isPopupShowing()) {
            ChairPopup.getInstance().hide();
        } else {
            ChairPopup.getInstance().show();
        }
    }

    /**
     * Returns 0, 1 or 2. It returns 0 when driver_recorder_value is not 1, when StorageHelper
     * reports no SD card, or when anything throws. Otherwise bit 0 of sys.byd.cdr_recording
     * decides: a property value of 3 gives 3 & 1 = 1 and returns 1, while 2 gives 0 and returns 2.
     */
    public static int getDriverRecorderState() {
        try {
            if (SystemSettings.getInt(AppEx.getInstance().getContentResolver(), "driver_recorder_value") == 1 &&
                    StorageHelper.hasSdCard(AppEx.getInstance())) {
                if ((SystemPropertyUtil.getSystemPropertyInt("sys.byd.cdr_recording", 0) & 1) > 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public static String getSceneTag() {
        return sceneTag;
    }

    public static boolean isDeviceReady() {
        return BydAutoFeatureManager.getInstance().isReady();
    }

    /**
     * Tri-state caches: null means not probed yet, and after the first probe the result is kept
     * for the life of the process.
     */
    private static Boolean bydAutoAvailable = null;
    private static Boolean bydManagerAvailable = null;

    /**
     * Returns false on API 28 and above, and also whenever isBydLanvaToAvailable has already
     * cached true. That check comes before the cached lookup, so a manager result cached earlier
     * as true is overridden to false once the full probe succeeds. Otherwise it loads
     * BYDAutoManager once and caches whether that worked.
     */
    @SuppressLint("PrivateApi")
    public static boolean isBydManagerPresent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false;
        }
        if (bydAutoAvailable != null && bydAutoAvailable) {
            return false;
        }
        if (bydManagerAvailable == null) {
            try {
                Class.forName("android.hardware.BYDAutoManager");
                bydManagerAvailable = true;
            } catch (Throwable t) {
                bydManagerAvailable = false;
            }
        }
        return bydManagerAvailable;
    }

    /**
     * Every listed class must load, or the whole probe caches false. Catching Throwable covers
     * ClassNotFoundException as well as linkage errors. The last three classes are required only
     * while SDATA_BYD_LOW_VERSION_CHECK is false, its default. The preference is read only on the
     * first call, because later calls return the cache.
     */
    @SuppressLint("PrivateApi")
    public static boolean isBydLanvaToAvailable() {
        if (bydAutoAvailable == null) {
            try {
                Class.forName("android.hardware.bydauto.BYDAutoConstants");
                Class.forName("android.hardware.bydauto.AbsBYDAutoDevice");
                Class.forName("android.hardware.bydauto.BYDAutoDeviceManager");
                Class.forName("android.hardware.bydauto.BYDAutoEvent");
                Class.forName("android.hardware.bydauto.BYDAutoFeatureIds");

                Class.forName("android.hardware.BYDAutoManager");

                Class.forName("android.hardware.IBYDAutoDevice");
                Class.forName("android.hardware.IBYDAutoEvent");
                Class.forName("android.hardware.IBYDAutoListener");

                if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                    Class.forName("android.hardware.IBYDAutoListenerIdsMap");

                    Class.forName("android.hardware.bydauto.BYDAutoEventValue");
                    Class.forName("android.hardware.bydauto.BYDAutoDeviceFeaturesMap");
                }

                bydAutoAvailable = true;
            } catch (Throwable t) {
                bydAutoAvailable = false;
            }
        }

        return bydAutoAvailable;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context rather than from an Activity.
     */
    public static void openBydStatActivity() {
        Intent sIntent = new Intent(AppEx.getInstance(), BydStatActivity.class);
        sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(sIntent);
    }

    /**
     * Does nothing when ActivityTracker has no top activity, so the dialog is shown only while
     * some activity is tracked as on top.
     */
    public static void showMainDialog() {
        if (ActivityTracker.getTopActivity() != null) {
            new FileManageDialog().show();
        }
    }

    public static void toggleFloatPanel() {
        if (AcPopup.getInstance().isShowing()) {
            AcPopup.getInstance().hide();
        } else {
            AcPopup.getInstance().show();
        }
    }

    /**
     * Passes the command straight to ShellManager.configure. startBackgroundServices calls
     * ShellManager.init only on API 28 and above with ZDATA_BYD_USE_PIP_MANAGE on.
     */
    public static void sendShellCommand(int cmd) {
        ShellManager.getInstance().configure(cmd);
    }


    /**
     * Returns a new view for each matching item on every call. It returns null when item or
     * context is null, or when the item is not one of the listed values. The three wind-direction
     * items share ClimateFanToggleView and differ only in its second argument: 1, 2 or 3.
     */
    public static BaseStateBarItemView<?> createStateBarItem(Context context, StateBarItem item) {
        if (item != null && context != null) {
            if (item.equals(StateBarItem.BYD_AC_CONTROL)) {
                return new BydAirConsoleView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_TEMP_MAIN)) {
                return new BydAirMainTempView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_TEMP_FU)) {
                return new BydAirFuTempView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_WIND)) {
                return new BydAirWindRankView(context);
            }
            if (item.equals(StateBarItem.BYD_CHAIR_MAIN)) {
                return new BydAirMainChairView(context);
            }
            if (item.equals(StateBarItem.BYD_CHAIR_FU)) {
                return new BydAirFuChairView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_POWER)) {
                return new BydAirPowerView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_REAR_POWER)) {
                return new BydRearAirPowerView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_AC)) {
                return new BydAirAcView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_AUTO)) {
                return new BydAirAutoView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_CYCLE)) {
                return new BydAirCycleView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_SYNC)) {
                return new BydAirSyncView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_WIND_MODE)) {
                return new BydAirWindModeView(context);
            }
            if( item.equals(StateBarItem.BYD_AC_QCS)) {
                return new BydAirQcsView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_HCS)) {
                return new BydAirHcsView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_POPUP)) {
                return new BydAirPopupView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_TONGFENG)) {
                return new BydAirTongfengView(context);
            }
            if (item.equals(StateBarItem.BYD_AC_WIND_UP)) {
                return new ClimateFanToggleView(context, 1);
            }
            if (item.equals(StateBarItem.BYD_AC_WIND_MIDDLE)) {
                return new ClimateFanToggleView(context, 2);
            }
            if (item.equals(StateBarItem.BYD_AC_WIND_BOTTOM)) {
                return new ClimateFanToggleView(context, 3);
            }
        }
        return null;
    }

    /**
     * When neither AC popup is showing, this opens one: AirconPopup if
     * SDATA_AC_POPUP_USE_NEW_MODEL is on (its default is true), otherwise AcControlPopup. When
     * either is showing, each one is checked separately, so both close if both happen to be open.
     */
    public static void refreshAcPopup() {
        if (!AirconPopup.getInstance().isShowing() && !AcControlPopup.getInstance().isShowing()) {
            if (BydSharedPreUtil.getBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", true)) {
                AirconPopup.getInstance().show();
            } else {
                AcControlPopup.getInstance().show();
            }
        } else {
            if (AcControlPopup.getInstance().isShowing()) {
                AcControlPopup.getInstance().hide();
            }
            if (AirconPopup.getInstance().isShowing()) {
                AirconPopup.getInstance().hide();
            }
        }
    }

    /**
     * The width and height are used only on the show path and are ignored when the popup is
     * hidden.
     */
    public static void applyAcLevel(int width, int height) {
        if (AcPopup.getInstance().isShowing()) {
            AcPopup.getInstance().hide();
        } else {
            AcPopup.getInstance().showAt(width, height);
        }
    }

    /**
     * Popups are checked in a fixed priority order: AcControlPopup, AirconPopup, then ChairPopup.
     * The first one showing takes the key, and the method returns true. Only when none is showing
     * does the key go to BydAutoFeatureManager, and then only if it is active and
     * SDATA_BYD_360_USE_FK is on; its own result is returned. In every other case the method
     * returns false.
     */
    public static boolean dispatchKeyEvent(int key) {
        if (AcControlPopup.getInstance().isShowing()) {
            AcControlPopup.getInstance().onKeyEvent(key);
            return true;
        }
        if (AirconPopup.getInstance().isShowing()) {
            AirconPopup.getInstance().onKeyEvent(key);
            return true;
        }
        if (ChairPopup.getInstance().isPopupShowing()) {
            ChairPopup.getInstance().onKeyEvent(key);
            return true;
        }
        if (BydAutoFeatureManager.getInstance().isActive()
                && PrefUtil.getBoolean("SDATA_BYD_360_USE_FK", false)) {
            return BydAutoFeatureManager.getInstance().onKeyEvent(key);
        }

        return false;
    }

    public static void setSceneTag(String st) {
        sceneTag = st;
    }
}
