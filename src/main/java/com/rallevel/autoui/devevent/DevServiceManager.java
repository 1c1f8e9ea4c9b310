/*
 * Keeps one process-wide binding to a developer plugin service and mirrors launcher state into it.
 * EventBus handlers on background threads cache each incoming value. They forward it at once only
 * when the plugin is connected and the feature gate passes. onServiceConnected replays every
 * cached value, so a plugin bound later starts with the current state. Each SixSecondEvent
 * re-checks the gate and binds or unbinds, and start() must run first because it sets active and
 * registers for events. The bind target is an in-app popup service when that setting is on;
 * otherwise it is an installed package with the plugin prefix and this app's signature, remembered
 * in SDATA_DUDU_DEV_CLAZZ.
 */
package com.rallevel.autoui.devevent;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.MoveToDisplayChecker;
import com.rallevel.autoui.common.util.QingganChecker;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.dev.plugin.DevPluginPopupAMapService;
import com.rallevel.autoui.devRemote.DuduDevCallback;
import com.rallevel.autoui.devRemote.DuduDevInterface;
import com.rallevel.autoui.devevent.model.DevEventForceHide;
import com.rallevel.autoui.devevent.model.DevEventFullWidgetSize;
import com.rallevel.autoui.devevent.model.DevEventMinimOrUnXfAdd;
import com.rallevel.autoui.devevent.model.DevEventValue;
import com.rallevel.autoui.devevent.model.PipBoundsEvent;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.repertory.server.ChannelService;
import com.rallevel.autoui.ui.activity.launcher.events.FlagEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.user.event.BoolFlagEvent;
import com.rallevel.autoui.user.event.BoolStateEvent;
import com.rallevel.autoui.user.event.UserEventMarker;
import com.rallevel.autoui.user.event.UserLogoutEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevServiceManager {

    /**
     * Last PaperFlagEvent flag; sent through setScreenOn and replayed on connect.
     */
    private boolean powerOn = false;
    /**
     * Running sum of every DevEventValue.value and never reset, so values 1, 1, -1 leave 2 + (-1)
     * = 1; sent through setMode.
     */
    private int tickCount = 0;

    /**
     * Binder proxy, null until connected and after a disconnect or unbind; readers copy it to a
     * local because binder and background threads both change it.
     */
    private DuduDevInterface devInterface;

    /**
     * Set before bindService returns, so unbindDevService still releases a binding whose
     * connection has not arrived yet.
     */
    private volatile boolean serviceBound = false;

    /**
     * Defaults to true; start() can clear it on some device types, after which binding is refused
     * and the next tick unbinds.
     */
    private boolean active = true;

    /**
     * Last DevEventForceHide.hide; sent through setMuted.
     */
    private boolean mirrorOn = false;
    /**
     * firstValue to fourthValue hold the x, y, w, h of the last PipBoundsEvent for setRegion.
     */
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    /**
     * fifthValue to eighthValue hold the x, y, w, h of the last DevEventFullWidgetSize for
     * setBounds.
     */
    private int fifthValue;
    private int sixthValue;
    private int seventhValue;
    private int eighthValue;
    /**
     * Holds whichever came last: a PaperItemEvent item id, or 999 or -1 from
     * DevEventMinimOrUnXfAdd.
     */
    private int level;



    /**
     * ZDATA_DEV_OPEN counts as true when unset; losing VIP or developer status drops the binding
     * on the next tick.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        if (active && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
            bindDevService();
        } else {
            unbindDevService();
        }

    }

    private DevServiceManager() {
    }

    /**
     * Passes when the local user's developer value equals 1, or when the channel result stored by
     * checkChannelDeveloper is true.
     */
    private boolean isDevEnabled() {
        return MiscUtils.equalsSafe(AppEx.getInstance().getLocalUser().getDeveloper(), 1) ||
           	SettingsCache.getBoolean("ZDATA_CHANNEL_TEST_RES", false);
    }

    /**
     * Any exception counts as a mismatch, so a package that cannot be checked is never used.
     */
    private boolean isSameSigner(String pkg) {
        try {
            return AppEx.getInstance().getPackageManager().checkSignatures(
                    AppEx.getInstance().getPackageName(), pkg) == PackageManager.SIGNATURE_MATCH;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks a connected plugin to reset; does nothing without one, and a RemoteException is only
     * logged.
     */
    private void stopRemote() {
        DuduDevInterface current = devInterface;
        if (current != null) {
            try {
                current.reset();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call has its own try so that one failing setter does not skip the rest; the callback is
     * registered last, after all state has been pushed.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            devInterface = DuduDevInterface.Stub.asInterface(service);
            try {
                devInterface.setScreenOn(powerOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.setMode(tickCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.setMuted(mirrorOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.setRegion(firstValue, secondValue, thirdValue, fourthValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.setBounds(fifthValue, sixthValue, seventhValue, eighthValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.setLevel(level);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                devInterface.registerCallback(devCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DevServiceManager.this.devInterface = null;
        }
    };

    private final DuduDevCallback devCallback = new DuduDevCallback.Stub() {



    };


    /**
     * The holder class creates the instance once, on first call, through class initialisation.
     */
    public static DevServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DevServiceManager INSTANCE = new DevServiceManager();
    }

    /**
     * Type-zero-family devices report as type 0. Only code 0 with data stores a result, ANDed with
     * active; failures keep the old value.
     */
    private void checkChannelDeveloper(){
        int type = DeviceConfig.deviceType;
        if (DeviceConfig.isTypeZeroFamily()){
            type = 0;
        }
        ChannelService.checkDeveloper(type, (code, msg, data) -> {
            if (code == 0 && data != null){
                SettingsCache.putBoolean("ZDATA_CHANNEL_TEST_RES",
                        active && MiscUtils.equalsSafe(data.getIsChannelDevOn(), 1)) ;
            }
        });
    }

    /**
     * Requires a proxy whose binder both answers a ping and reports alive.
     */
    public boolean isConnected(){
        IInterface current = devInterface;
        return current != null
                && current.asBinder().pingBinder()
                && current.asBinder().isBinderAlive();
    }

    public void bindDevService(){
        if (!active){
            return;
        }
        // Drops a dead proxy and its binding, so the steps below can bind afresh.
        try {
            if (devInterface != null){
                if (!devInterface.asBinder().pingBinder() ||
                        !devInterface.asBinder().isBinderAlive()){
                    devInterface = null;

                    serviceBound = false;
                    AppEx.getInstance().unbindService(serviceConnection);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        // A live connection needs nothing more.
        if (devInterface != null){
            return;
        }
        // This setting overrides the package search and binds the in-app service instead.
        if (SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false)){
            try {
                Intent devService = new Intent(AppEx.getInstance(), DevPluginPopupAMapService.class);
                serviceBound = true;
                AppEx.getInstance().bindService(devService, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e){
                e.printStackTrace();
            }
            return;
        }


        // A remembered package is kept only if it has the prefix, is installed and shares this
        // app's signature; otherwise it is cleared and a search runs.
        boolean needSearch = false;
        String devPackage = SettingsCache.getString("SDATA_DUDU_DEV_CLAZZ");
        if (MiscUtils.isNotEmpty(devPackage)
                && devPackage.startsWith("com.rallevel.autoui.dev")){

            if (!AppUtils.hasPackage(devPackage) || !isSameSigner(devPackage)){
                SettingsCache.putString("SDATA_DUDU_DEV_CLAZZ", "");
                devPackage = "";
                needSearch = true;
            }
        } else {
            devPackage = "";
            SettingsCache.putString("SDATA_DUDU_DEV_CLAZZ", devPackage);
            needSearch = true;
        }
        // Takes the first match in the order getInstalledPackages returns; with no match
        // devPackage stays empty and nothing is bound.
        if (needSearch){
            // Remember the first installed dev plugin package
            final List<PackageInfo> infos = AppEx.getInstance().getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : infos){

                if (info.packageName.startsWith("com.rallevel.autoui.dev") && isSameSigner(info.packageName)){
                    devPackage = info.packageName;
                    SettingsCache.putString("SDATA_DUDU_DEV_CLAZZ", devPackage);
                    break;
                }
            }
        }
        // The service class name is the package name plus ".DevService".
        if (devInterface == null){
            if (MiscUtils.isNotEmpty(devPackage)
                    && devPackage.startsWith("com.rallevel.autoui.dev")){
                try {
                    Intent devService = new Intent();
                    // The service class is fixed by convention, e.g. "com.rallevel.autoui.dev.foo"
                    // binds "com.rallevel.autoui.dev.foo.DevService".
                    ComponentName dn = new ComponentName(devPackage,
                            devPackage +  ".DevService");
                    devService.setComponent(dn);
                    serviceBound = true;
                    AppEx.getInstance().bindService(devService, serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Both fields are cleared before unbindService, so the state is reset even if that call
     * throws.
     */
    public void unbindDevService(){
        try {
            if (devInterface != null || serviceBound){

                devInterface = null;
                serviceBound = false;

                AppEx.getInstance().unbindService(serviceConnection);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Device types not listed here keep active true. The isRegistered check makes repeated calls
     * register only once.
     */
    public void start() {
        if (DeviceConfig.isTypeTwo() || DeviceConfig.isType9()){
            active = BydSdkChecker.isBydSdkPresent();
        } else if (DeviceConfig.isType5()){
            active = MoveToDisplayChecker.isMoveToDisplayAvailable();
        } else if (DeviceConfig.isType4()){
            active = QingganChecker.isQingganAvailable();
        }
        checkChannelDeveloper();


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Every handler below follows this pattern: store the value even while disconnected, so it is
     * replayed on connect, and forward it only when the full gate passes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DevEventValue event) {
        tickCount += event.value;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setMode(tickCount);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    /**
     * Caches the flag as powerOn and forwards it through setScreenOn.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PaperFlagEvent event) {
        powerOn = event.flag;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setScreenOn(powerOn);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches hide as mirrorOn and forwards it through setMuted.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DevEventForceHide event) {
        mirrorOn = event.hide;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setMuted(mirrorOn);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites any level set by DevEventMinimOrUnXfAdd.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PaperItemEvent event) {
        level = event.getItem().getId();
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setLevel(level);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DevEventMinimOrUnXfAdd event) {
        // add true gives 999 and false gives -1, replacing any item id.
        level = event.add? 999:-1;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setLevel(level);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * All four fields are stored before the send, so a replay sends the same rectangle.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PipBoundsEvent event) {
        firstValue = event.x;
        secondValue = event.y;
        thirdValue = event.w;
        fourthValue = event.h;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setRegion(firstValue, secondValue, thirdValue, fourthValue);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored apart from the PipBoundsEvent rectangle and sent through setBounds.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DevEventFullWidgetSize event) {
        fifthValue = event.x;
        sixthValue = event.y;
        seventhValue = event.w;
        eighthValue = event.h;
        try {
            DuduDevInterface current = devInterface;
            if (active && current != null && isConnected() && UserPrivileges.isVip() && isDevEnabled() && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                current.setBounds(fifthValue, sixthValue, seventhValue, eighthValue);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers with the open flag, which defaults to true, and with whether VIP and developer
     * status both hold.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UserEventMarker event){

        EventBus.getDefault().post(new BoolFlagEvent(SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)));

        EventBus.getDefault().post(new BoolStateEvent(UserPrivileges.isVip() && isDevEnabled()));
    }

    /**
     * Inverts the stored open flag, so true becomes false, then posts the new value.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UserLogoutEvent e){
        SettingsCache.putBoolean("ZDATA_DEV_OPEN", !SettingsCache.getBoolean("ZDATA_DEV_OPEN", true));

        EventBus.getDefault().post(new BoolFlagEvent(SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)));
    }

    /**
     * Runs on the main thread; only value 2 resets the plugin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ event) {
        int val = event.getValue();
        if (val == 2) {
            stopRemote();
        }
    }

    /**
     * Every FlagEvent resets the plugin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagEvent event) {
        stopRemote();
    }

    /**
     * Values 6 and 7 both reset the plugin; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB event) {
        int what = event.value;

        if (what == 6) {
            stopRemote();
        }
        else if (what == 7) {
            stopRemote();
        }
    }
}
