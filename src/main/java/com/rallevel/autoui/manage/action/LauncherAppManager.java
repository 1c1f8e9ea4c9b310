/*
 * Keeps the launcher's catalogue of launchable entries and starts them. After initialize(Context)
 * builds the built-in action entries for the saved launcher mode and the device type, refreshApps
 * works on a background thread. It scans installed launcher activities, saved quick-app rows and,
 * on isDuduOsDevice() devices, labeled shortcut items, then publishes the result by swapping
 * volatile fields under one static lock. Callers read sorted copies through the getters, look
 * entries up by key with getApp, and start them through launchItem, which dispatches on appMark: 1
 * for scanned packages, 2 for activities of this app, 3 for built-in actions, 5 for quick apps and
 * 6 for shortcut items. Launches also update a recent-apps string in settings, and bus events are
 * posted after each scan and after toggles.
 */
package com.rallevel.autoui.manage.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StateBarHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppLauncher;
import com.rallevel.autoui.common.util.AppSortUtil;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.tag.TagMarkerTwo;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.car.featuref.FeatureModuleF;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.voice.VoiceManager;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.receiver.AppInstallReceiver;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.aircon.popup.AirConPopup;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.events.VisibilityEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.pip.PipClassPrefs;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipAppResolver;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.activity.nstore.StoreActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.panel.DownloadManageDialog;
import com.rallevel.autoui.ui.dialog.panel.LedDialog;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherAppManager extends ContextEx {

    /**
     * Static lock shared by refreshApps and refreshHiddenApps, so a scan and a hide-filter pass
     * never run over each other; readers of the volatile fields below do not take it.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Set in initialize; null until then, and every scan and package launch goes through it.
     */
    private PackageManager packageManager;
    /**
     * Every entry from the last scan, ordered by appMark descending, then key ascending; this
     * class only ever replaces it whole and never edits it after publishing.
     */
    private volatile List<AppInfo> allApps;
    /**
     * Entries with mark 5 from the last scan.
     */
    private volatile List<AppInfo> quickAppInfos;
    /**
     * Key to entry. Keys are package names, built-in action keys, "package###activity" for quick
     * apps, and the clazz of shortcut items.
     */
    private volatile Map<String, AppInfo> appMap;
    /**
     * Filled only in initialize and copied into a fresh appMap on every scan, so removing a
     * built-in needs a new initialize.
     */
    private Map<String, AppInfo> builtinApps;
    /**
     * Created only on isDuduOsDevice() devices and read by refreshApps only under that same check,
     * so the scan never reads it while it is null.
     */
    private List<LabeledShortcutInfo> hiCarItems;
    /**
     * Filled in initialize only on isDuduOsDevice() devices; on other devices it stays empty.
     */
    private List<String> preferredPackages;

    /**
     * allApps minus the entries the hide preference filters out, rebuilt by refreshHiddenApps.
     */
    private volatile List<AppInfo> visibleApps;
    /**
     * Entries with mark 1, the scanned packages, from the last scan.
     */
    private volatile List<AppInfo> launchableApps;

    //设置和重启排在最前，其余按类型和包名排序
    private final Comparator<AppInfo> defaultComparator = (o1, o2) -> {
        // "com.rallevel.setting" sorts first and "com.rallevel.action.restart_auto" second. Marks 6, 2 and
        // 3 follow in that order, then marks 1 and 5 together. The first six checks only settle
        // the two pinned keys, including the case where the two meet each other.
        if (MiscUtils.equalsSafe(o1.clazz, "com.rallevel.setting")
                && MiscUtils.equalsSafe(o2.clazz, "com.rallevel.action.restart_auto")) {
            return -1;
        }
        if (MiscUtils.equalsSafe(o1.clazz, "com.rallevel.action.restart_auto")
                && MiscUtils.equalsSafe(o2.clazz, "com.rallevel.setting")) {
            return 1;
        }
        if (MiscUtils.equalsSafe(o1.clazz, "com.rallevel.setting")) {
            return -1;
        }
        if (MiscUtils.equalsSafe(o2.clazz, "com.rallevel.setting")) {
            return 1;
        }
        if (MiscUtils.equalsSafe(o1.clazz, "com.rallevel.action.restart_auto")) {
            return -1;
        }
        if (MiscUtils.equalsSafe(o2.clazz, "com.rallevel.action.restart_auto")) {
            return 1;
        }
        // Marks 1 and 5 share one tier and are ordered by compareByPackagePrefix rather than by
        // plain key order.
        if ((o1.appMark == 1 || o1.appMark == 5) && (o2.appMark == 1 || o2.appMark == 5)) {
            return compareByPackagePrefix(o1.clazz, o2.clazz);
        }
        if ((o1.appMark == 2 || o1.appMark == 3 || o1.appMark == 6) && (o2.appMark == 1 || o2.appMark == 5)) {
            return -1;
        }
        if ((o1.appMark == 1 || o1.appMark == 5) && (o2.appMark == 2 || o2.appMark == 3 || o2.appMark == 6)) {
            return 1;
        }
        // For the same mark outside the 1/5 tier, keys sort descending: with o1 "a.b" and o2
        // "a.c", "a.c".compareTo("a.b") is positive, so "a.c" comes first.
        if (o2.appMark == o1.appMark) {
            return o2.clazz.compareTo(o1.clazz);
        }
        if (o1.appMark == 6) {
            return -1;
        }
        if (o2.appMark == 6) {
            return 1;
        }
        if (o1.appMark == 2) {
            return -1;
        }
        if (o2.appMark == 2) {
            return 1;
        }
        // Reached only for two different marks that none of the checks above settle, such as 1
        // against a mark this comparator does not list; falls back to descending key order.
        return o2.clazz.compareTo(o1.clazz);
    };

    //有排名的按排名排序，没有排名的排在后面并按默认顺序
    private final Comparator<AppInfo> rankComparator = (o1, o2) -> {
        // AppSortUtil.getSort returns -1 for an unranked key, and each comparison looks both ranks
        // up again.
        int rank1 = AppSortUtil.getSort(o1.getKey());
        int rank2 = AppSortUtil.getSort(o2.getKey());
        if (rank1 == -1 && rank2 == -1) {
            return defaultComparator.compare(o1, o2);
        }
        if (rank1 == -1) {
            return 1;
        }
        if (rank2 == -1) {
            return -1;
        }
        // Smaller rank first. For ranks 2 and 5, 2 - 5 = -3 is compared with 0 to give -1, so rank
        // 2 sorts ahead.
        return Integer.compare(rank1 - rank2, 0);
    };


    /**
     * 获取当前实例
     */
    public static LauncherAppManager getInstance() {
        // The holder class is loaded on the first call, so the instance is built once and lazily
        // under the JVM's class-initialization locking; it stays unusable until
        // initialize(Context) has run.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * Lint flags static fields whose type holds a Context, and this manager reaches one
         * through getContext; the annotation silences that warning for this field.
         */
        @SuppressLint("StaticFieldLeak")
        private static final LauncherAppManager INSTANCE = new LauncherAppManager();
    }

    /**
     * 根据包名或key判断是否存在改App
     *
     * @param app 包名key
     * @return 是否存在对应的App
     */
    public boolean containsPackage(String app) {
        // Goes through getApp, so the "prefix:key" form also matches, and a null or empty key
        // gives false.
        return getApp(app) != null;
    }

    public List<AppInfo> getSortedApps() {
        // Copies the published snapshot before sorting, so the shared list keeps its scan order;
        // each call returns a fresh list that the caller may change.
        ArrayList<AppInfo> apps = new ArrayList<>(allApps);
        Collections.sort(apps, this.defaultComparator);
        return apps;
    }

    /**
     * Sorted by rank; unranked entries go last in the default order.
     */
    public List<AppInfo> getRankedApps() {
        // Same copy-then-sort as getSortedApps, but uses rankComparator, so stored ranks come
        // first.
        ArrayList<AppInfo> apps = new ArrayList<>(allApps);
        Collections.sort(apps, this.rankComparator);
        return apps;
    }

    public List<AppInfo> getSortedLaunchableApps() {
        // Holds only mark-1 entries, so apart from the two pinned keys the default order here is
        // compareByPackagePrefix throughout.
        ArrayList<AppInfo> apps = new ArrayList<>(launchableApps);
        Collections.sort(apps, this.defaultComparator);
        return apps;
    }

    public List<AppInfo> getSortedHiddenApps() {
        // Reads visibleApps, the entries that passed the hide filter in refreshHiddenApps, and
        // ranks them.
        ArrayList<AppInfo> apps = new ArrayList<>(visibleApps);
        Collections.sort(apps, this.rankComparator);
        return apps;
    }

    /**
     * Rebuilds the whole catalogue on a background thread; the call returns at once and the new
     * data only shows up once the fields are swapped and the events below are posted.
     */
    public void refreshApps() {
        //多线程防止扫描耗时, 锁住所有相关数据

        ThreadManager.getInstance().execute(() -> {
            // Everything is built into locals and assigned to the fields only at the end, so
            // readers keep the previous complete set until the swap.
            synchronized (LOCK) {
                // Matches every activity that declares MAIN with the LAUNCHER category, the set a
                // home screen shows as icons.
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                Map<String, AppInfo> appMap = new ConcurrentHashMap<>();
                List<AppInfo> allApps = Collections.synchronizedList(new ArrayList<>());
                // With the developer preference off, the four standard widget keys are left out of
                // the map, even when initialize registered them in mode 1.
                if (PrefUtil.getBoolean("ZDATA_DEV_CAN_USE_SWIDGET", false)) {
                    appMap.putAll(builtinApps);
                } else {
                    for (String key : builtinApps.keySet()) {
                        if (MiscUtils.equalsSafe(key, "com.rallevel.action.go_widget1"))
                            continue;
                        if (MiscUtils.equalsSafe(key, "com.rallevel.action.go_widget2"))
                            continue;
                        if (MiscUtils.equalsSafe(key, "com.rallevel.action.go_widget3"))
                            continue;
                        if (MiscUtils.equalsSafe(key, "com.rallevel.action.go_widget4"))
                            continue;
                        AppInfo ifo = builtinApps.get(key);
                        if (ifo != null) {
                            appMap.put(key, ifo);
                        }
                    }
                }
                // Scanned entries use the package name as key. Several launcher activities of one
                // package collapse into one entry, and a package whose name equals a built-in key
                // replaces that built-in.
                for (ResolveInfo info : resolveInfos) {
                    String pkName = info.activityInfo.applicationInfo.packageName;
                    // This app's own package is never listed.
                    if (MiscUtils.equalsSafe(pkName, "com.rallevel.autoui")) continue;

                    // On isDuduOsDevice() devices a fixed set of system packages is left out of
                    // the catalogue.
                    if (DeviceConfig.isDuduOsDevice()) {
                        if ("com.android.launcher3".equals(pkName)) { //屏蔽原生桌面
                            continue;
                        }
                        if ("com.valdetra.mcukey".equals(pkName)) {
                            continue;
                        }
                        if ("com.valdetra.gallery".equals(pkName)) {
                            continue;
                        }
                        if ("com.valdetra.video".equals(pkName)) {
                            continue;
                        }
                        if ("com.android.documentsui".equals(pkName)) { //屏蔽系统文件管理器
                            continue;
                        }
                        if ("com.google.android.documentsui".equals(pkName)) { //屏蔽系统文件管理器
                            continue;
                        }
                        if ("com.android.settings".equals(pkName)) { //屏蔽系统设置
                            continue;
                        }
                        if ("com.valdetra.settings".equals(pkName)) {
                            continue;
                        }
                    }

                    // Type thirteen and sixteen units leave out their own fixed set of system
                    // packages.
                    if (DeviceConfig.isTypeThirteenOrSixteen()) {
                        if ("com.carsyso.bluetooth".equals(pkName)) { //屏蔽蓝牙
                            continue;
                        }

                        if ("com.suding.onstepbtmusic".equals(pkName)) { //屏蔽蓝牙音乐
                            continue;
                        }

                        if ("com.suding.led".equals(pkName)) { //屏蔽灯光
                            continue;
                        }

                        if ("com.suding.settings".equals(pkName)) { //屏蔽车机设置
                            continue;
                        }

                        if ("com.android.gallery3d".equals(pkName)) { //屏蔽系统照片
                            continue;
                        }
                    }

                    // These two packages are kept only when AppUtils.isPackageInstalled also
                    // reports them, a second check on top of the package manager having resolved
                    // them.
                    if (DeviceConfig.isDuduOsDevice()) {
                        if ("com.torlarex.fyt7862.duduos_market".equals(pkName) && !AppUtils.isPackageInstalled("com.torlarex.fyt7862.duduos_market")) {
                            continue;
                        }

                        if ("com.rallevel.wiki".equals(pkName) && !AppUtils.isPackageInstalled("com.rallevel.wiki")) {
                            continue;
                        }
                    }

                    // The version code is looked up for each package that passed the filters and
                    // is stored with its entry.
                    int ver = AppUtils.getVersionCodeOf(getContext(), pkName);
                    // On these device types two packages get a fixed label from string resources
                    // instead of their activity label.
                    if (DeviceConfig.isTypeTwo() && "com.byd.mediacenter".equals(pkName)) {
                        AppInfo appInfo = new AppInfo(StringResHelper.getString(2131691583), pkName, 1, ver);
                        appMap.put(pkName, appInfo);
                    } else if (DeviceConfig.isDuduOsDevice() && "com.valdetra.doublecamera".equals(pkName)) {
                        AppInfo appInfo = new AppInfo(StringResHelper.getString(2131690509), pkName, 1, ver);
                        appMap.put(pkName, appInfo);
                    } else {
                        // Loading a label can throw for a broken package; the error is printed,
                        // that package is left out, and the scan goes on.
                        try {
                            AppInfo appInfo = new AppInfo(info.loadLabel(packageManager).toString(), pkName, 1, ver);
                            appMap.put(pkName, appInfo);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }

                //快捷应用
                List<QuickApp> quickApps = DbManage.self().getAll(QuickApp.class);
                // Quick apps come from the database; a row missing its name, package or activity
                // is skipped.
                if (quickApps != null && quickApps.size() > 0) {
                    for (QuickApp quickApp : quickApps) {
                        if (!MiscUtils.isNotEmpty(quickApp.getName())) continue;
                        if (!MiscUtils.isNotEmpty(quickApp.getApp())) continue;
                        if (!MiscUtils.isNotEmpty(quickApp.getActivity())) continue;

                        // The key joins package and activity, e.g. "com.foo###com.foo.Main", so a
                        // quick app never collides with the plain package key "com.foo" and two
                        // activities of one package get separate entries.
                        String stickyKey = quickApp.getApp() + "###" + quickApp.getActivity();
                        // The show flag is true only when the stored show value equals 1.
                        appMap.put(stickyKey, new QuickAppInfo(quickApp.getName(), stickyKey, quickApp.getApp(), quickApp.getActivity(), MiscUtils.equalsSafe(quickApp.getShow(), 1)));
                    }
                }

                // Shortcut items are merged only on isDuduOsDevice() devices and only while this
                // preference is on (default true). Items without a name or icon name are dropped,
                // and each item is keyed by its clazz.
                if (DeviceConfig.isDuduOsDevice() && PrefUtil.getBoolean("SDATA_HICAR_SHOW_ICON", true)) {
                    for (LabeledShortcutInfo hiCarApps : hiCarItems) {
                        if (!MiscUtils.isNotEmpty(hiCarApps.name)) continue;
                        if (!MiscUtils.isNotEmpty(hiCarApps.iconName)) continue;

                        appMap.put(hiCarApps.clazz, hiCarApps);
                    }
                }

                // Later puts win: quick apps and shortcut items were added last, so they replace
                // any earlier entry with the same key.
                allApps.addAll(appMap.values());
                // Stored order is mark descending (6, 5, 3, 2, 1 for the marks used here), then
                // key ascending; the getters re-sort copies with their own comparators.
                Collections.sort(allApps, (o1, o2) -> {
                    if (o2.appMark == o1.appMark) {
                        return o1.clazz.compareTo(o2.clazz);
                    } else {
                        return o2.appMark - o1.appMark;
                    }
                });
                List<AppInfo> launchableApps = Collections.synchronizedList(new ArrayList<>());
                List<AppInfo> quickAppInfos = Collections.synchronizedList(new ArrayList<>());
                // Marks 2, 3 and 6 go into neither sub-list; they are reachable only through
                // allApps and appMap.
                for (AppInfo appInfo : appMap.values()) {
                    if (appInfo.appMark == 1) {
                        launchableApps.add(appInfo);
                    } else if (appInfo.appMark == 5) {
                        quickAppInfos.add(appInfo);
                    }
                }
                // Fields are assigned only after all four collections are complete, so no reader
                // sees a half-built list.
                this.appMap = appMap;
                this.allApps = allApps;
                this.launchableApps = launchableApps;
                this.quickAppInfos = quickAppInfos;
            }


            // Posted after the lock is released. A hide pass is then queued as a separate
            // background task, and it filters the allApps just published.
            postEvent(new TagMarkerOne());

            refreshHiddenApps();
        });
    }

    /**
     * Recomputes the visible entries from the last published scan; refreshApps calls it after
     * every scan, and as a public method it can also run alone, for example after the hide
     * preference changes.
     */
    public void refreshHiddenApps() {
        ThreadManager.getInstance().execute(() -> {
            // Runs under the same lock as refreshApps, so it always filters a fully published
            // allApps.
            synchronized (LOCK) {
                List<AppInfo> visibleApps = Collections.synchronizedList(new ArrayList<>());

                // One preference string lists the hidden keys, and ActionSwitches.isAllowed tests
                // each entry against it; recordRecentApp applies the same test.
                String ignored = PrefUtil.getString("SDATA_HIDE_APPS");
                for (AppInfo info : allApps) {
                    if (!ActionSwitches.isAllowed(ignored, info)) continue;

                    visibleApps.add(info);
                }
                this.visibleApps = visibleApps;

                // The event is posted while the lock is still held.
                postEvent(new TagMarkerTwo());
            }
        });
    }

    /**
     * EventBus runs BACKGROUND subscribers on a background thread when the event is posted from
     * the main thread, otherwise on the posting thread. The handler turns a night-mode change into
     * a TagHolder for the theme-toggle key, the same kind of tag the fk_open and fwd_open actions
     * post.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        postEvent(new TagHolder("com.rallevel.action.change_theme"));
    }

    /**
     * Private, so the holder's instance is the only one; nothing is set until initialize runs.
     */
    private LauncherAppManager() {
    }

    public AppInfo getApp(String app) {
        // Null or empty keys return null before the map is touched.
        if (MiscUtils.isEmpty(app)) {
            return null;
        }
        //带前缀的key取冒号后面的部分
        if (app.contains(":")) {
            // Only an exact two-part split is stripped. "dock:com.foo" looks up "com.foo"; "a:b:c"
            // gives three parts and is looked up whole; "com.foo:" gives one part, because split
            // drops trailing empties, and is looked up whole.
            String[] parts = app.split(":");
            if (parts.length == 2) {
                app = parts[1];
            }
        }
        // Reads the published map, which is null until initialize has run.
        return this.appMap.get(app);
    }

    public boolean launchApp(String app) {
        // Passes no view, so an installed app opens without the scale-up animation and an activity
        // entry uses the custom enter animation.
        return launchAppByKey(app, null);
    }

    /**
     * Must run before any other use, since it sets the context, the package manager and every
     * collection. It builds the built-ins from the saved mode and the device checks, then queues
     * the first scan.
     */
    public void initialize(Context c) {
        long start = System.currentTimeMillis();

        setContext(c);
        packageManager = getContext().getPackageManager();

        // Package added, replaced and removed broadcasts carry a package: data URI, so the filter
        // needs the "package" scheme to match them; the receiver is registered on the given
        // context.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addDataScheme("package");
        c.registerReceiver(new AppInstallReceiver(), filter);

        // The saved launcher mode, tested below against 1 to 4, decides which widget, pip and
        // small-item actions exist.
        int val = LauncherMode.loadSavedMode();

        // 根据模式初始化基础数据

        allApps = Collections.synchronizedList(new ArrayList<>());
        // Empty placeholders let the getters and getApp work, returning nothing, until the first
        // background scan publishes real data.
        visibleApps = Collections.synchronizedList(new ArrayList<>());
        launchableApps = Collections.synchronizedList(new ArrayList<>());
        quickAppInfos = Collections.synchronizedList(new ArrayList<>());
        if (DeviceConfig.isDuduOsDevice())
            hiCarItems = Collections.synchronizedList(new ArrayList<>());

        appMap = new ConcurrentHashMap<>();
        builtinApps = new ConcurrentHashMap<>();

        //设置
        builtinApps.put("com.rallevel.setting", new ActivityAppInfo(c.getString(DeviceConfig.isDuduOsDevice() ? 2131692979 : 2131689691), "com.rallevel.setting", 2, NNSetActivity.class));

        //皮肤中心
        if (AppUtils.isPackageInstalled("com.rallevel.skin"))
            builtinApps.put("com.rallevel.skin", new ActivityAppInfo(c.getString(2131689692), "com.rallevel.skin", 2, NNSkinActivity.class));

        //显示所有应用
        builtinApps.put("com.rallevel.action.show_all_app", new AppInfo(c.getString(2131689669), "com.rallevel.action.show_all_app", 3));
        //切换白天黑夜模式
        builtinApps.put("com.rallevel.action.change_theme", new AppInfo(c.getString(2131690403), "com.rallevel.action.change_theme", 3));

        //重启App
        builtinApps.put("com.rallevel.action.restart_app", new AppInfo(c.getString(2131689690), "com.rallevel.action.restart_app", 3));
        //账号中心
        builtinApps.put("com.rallevel.action.user_persion", new AppInfo(c.getString(2131689694), "com.rallevel.action.user_persion", 3));
        //HUD 抬头显示
        builtinApps.put("com.rallevel.action.change_hud_ui_style", new AppInfo(c.getString(2131689684), "com.rallevel.action.change_hud_ui_style", 3));
        // Mark-3 entries have no target of their own: launchItem's switch on the key decides what
        // each does, and mark-2 entries carry an activity class of this app that launchItem opens.
        builtinApps.put("com.rallevel.driving", new AppInfo(c.getString(2131689677), "com.rallevel.driving", 3));
        builtinApps.put("com.rallevel.action.fk_open", new AppInfo(c.getString(2131689679), "com.rallevel.action.fk_open", 3));
        //转发
        builtinApps.put("com.rallevel.action.action.fwd_open", new AppInfo(c.getString(2131689681), "com.rallevel.action.action.fwd_open", 3));
        // Mode 1 gets the nav, paper and four standard widget keys; refreshApps still drops the
        // four widget keys unless the developer preference is set.
        if (val == 1) {
            //nav
            builtinApps.put("com.rallevel.action.go_nav_widget", new AppInfo(StringResHelper.getString(2131691820), "com.rallevel.action.go_nav_widget", 3));
            //paper
            builtinApps.put("com.rallevel.action.go_paper_widget", new AppInfo(StringResHelper.getString(2131693878), "com.rallevel.action.go_paper_widget", 3));
            //标准小部件系列
            builtinApps.put("com.rallevel.action.go_widget1", new AppInfo(c.getString(2131689696), "com.rallevel.action.go_widget1", 3));
            builtinApps.put("com.rallevel.action.go_widget2", new AppInfo(c.getString(2131689697), "com.rallevel.action.go_widget2", 3));
            builtinApps.put("com.rallevel.action.go_widget3", new AppInfo(c.getString(2131689698), "com.rallevel.action.go_widget3", 3));
            builtinApps.put("com.rallevel.action.go_widget4", new AppInfo(c.getString(2131689699), "com.rallevel.action.go_widget4", 3));

            // The small-item key is added in mode 1 unless ScreenMetrics reports the alternate
            // layout.
            if (!ScreenMetrics.isDaiyuLayout()) {
                //显示小条目
                builtinApps.put("com.rallevel.action.item_show", new AppInfo(c.getString(2131691130), "com.rallevel.action.item_show", 3));
            }
        }

        // Mode 4 gets only the nav and paper widget keys.
        if (val == 4) {
            //nav
            builtinApps.put("com.rallevel.action.go_nav_widget", new AppInfo(StringResHelper.getString(2131691820), "com.rallevel.action.go_nav_widget", 3));
            //paper
            builtinApps.put("com.rallevel.action.go_paper_widget", new AppInfo(StringResHelper.getString(2131693878), "com.rallevel.action.go_paper_widget", 3));
        }

        if (DeviceConfig.isSpecialCarModel()) {
            //返回原车系统
            builtinApps.put("com.rallevel.action.go_car", new AppInfo(c.getString(2131689683), "com.rallevel.action.go_car", 3));
        }

        if (DeviceConfig.isTypeTwo()) {
            builtinApps.put("com.rallevel.action.go_system_launcher", new AppInfo(c.getString(2131689682), "com.rallevel.action.go_system_launcher", 3));

            builtinApps.put("com.rallevel.action.byd.ac_popup", new AppInfo(StringResHelper.getString(2131689564), "com.rallevel.action.byd.ac_popup", 3));
            builtinApps.put("com.rallevel.action.byd.chair_popup", new AppInfo(StringResHelper.getString(2131690084), "com.rallevel.action.byd.chair_popup", 3));
            builtinApps.put("com.rallevel.action.byd.car_info", new AppInfo(StringResHelper.getString(2131693791), "com.rallevel.action.byd.car_info", 3));

        }

        if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7()) {
            builtinApps.put("com.rallevel.action.file_manage", new AppInfo(StringResHelper.getString(2131690717), "com.rallevel.action.file_manage", 3));
        }

        //画中画
        if (val == 1 || val == 4) {
            // Pip actions exist only in modes 1 and 4, and then only on isDuduOsDevice() devices,
            // on type two in mode 1, or on the legacy group when the legacy Android check passes.
            boolean isShowPip = DeviceConfig.isDuduOsDevice();
            if (val == 1 && DeviceConfig.isTypeTwo()) {
                isShowPip = true;
            }

            if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                isShowPip = true;
            }

            if (isShowPip) {
                builtinApps.put("com.rallevel.action.pip_go_default", new AppInfo(c.getString(2131689689), "com.rallevel.action.pip_go_default", 3));
                builtinApps.put("com.rallevel.action.pip2", new AppInfo(c.getString(2131689687), "com.rallevel.action.pip2", 3));
                builtinApps.put("com.rallevel.action.pip3", new AppInfo(c.getString(2131689688), "com.rallevel.action.pip3", 3));
            }
        }

        // Modes 2 and 3 get their own small-item key, handled by a separate case in launchItem.
        if (val == 2 || val == 3) {
            //显示小条目
            builtinApps.put("com.rallevel.action.minim_item_show", new AppInfo(c.getString(2131691130), "com.rallevel.action.minim_item_show", 3));
        }

        if (DeviceConfig.isDuduOsDevice()) {
            // The voice key is added on every isDuduOsDevice() device except type thirteen or
            // sixteen units in the normal region. For example, type thirteen in a normal region
            // gives false, and any other type gives true.
            boolean isShowTenDialog = false;

            if (DeviceConfig.isTypeThirteenOrSixteen()) {
                if (RegionManager.isNormalRegion()) {
                    isShowTenDialog = false;
                } else {
                    isShowTenDialog = true;
                }

                if (AppUtils.hasPackage("com.suding.hicar")) {
                    builtinApps.put("com.rallevel.action.box2_hi_car", new AppInfo("HUAWEI HiCar", "com.rallevel.action.box2_hi_car", 3));
                }
            } else {
                isShowTenDialog = true;
            }

            if (isShowTenDialog) {
                builtinApps.put("com.rallevel.voice", new AppInfo(c.getString(2131689695), "com.rallevel.voice", 3));
            }

            // restart_auto is only ever added here, with one of two labels; when present, the
            // default comparator pins it second after the settings entry.
            if (DeviceConfig.isMinimModel()) {
                builtinApps.put("com.rallevel.action.restart_auto", new AppInfo(StringResHelper.getString(2131692577), "com.rallevel.action.restart_auto", 3));
            } else if (DeviceConfig.isSpecialCarModel()) {
                builtinApps.put("com.rallevel.action.restart_auto", new AppInfo(StringResHelper.getString(2131692575), "com.rallevel.action.restart_auto", 3));
            }

            if (DeviceConfig.isMinimModel()) {
                //自定义EQ
                if (AppUtils.isPackageInstalled("com.rallevel.eq_share")) {
                    builtinApps.put("com.rallevel.eq_share", new AppInfo(c.getString(2131690640), "com.rallevel.eq_share", 3));
                }

                //自动待机
                builtinApps.put("com.rallevel.action.auto_standby", new AppInfo(c.getString(2131693143), "com.rallevel.action.auto_standby", 3));
                //熄屏
                builtinApps.put("com.rallevel.action.screen_off", new AppInfo(c.getString(2131692572), "com.rallevel.action.screen_off", 3));

                //显示空调popup
                if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos.carui.use_new", false)) {
                    builtinApps.put("com.rallevel.action.show_aircon_popup", new AppInfo(c.getString(2131689581), "com.rallevel.action.show_aircon_popup", 3));
                }
            }

            if (DeviceConfig.isType8()) {
                //触控板
                builtinApps.put("com.rallevel.action.touch_pad", new AppInfo(c.getString(2131689693), "com.rallevel.action.touch_pad", 3));
            }
        }

        //显示空调popup
        if (DeviceConfig.isType10() || DeviceConfig.isTypeZeroFamily()) {
            // show_aircon_popup may already have been put above for minim models; put replaces the
            // value, so the map still holds one entry for that key.
            builtinApps.put("com.rallevel.action.show_aircon_popup", new AppInfo(c.getString(2131689581), "com.rallevel.action.show_aircon_popup", 3));
        }

        //应用下载
        if (!DeviceConfig.isType5()) {
            builtinApps.put("com.rallevel.download", new AppInfo(c.getString(2131689675), "com.rallevel.download", 3));
        }

        // The download action is skipped only on type five, while the store activity also needs a
        // device that is not isDuduOsDevice().
        if (!DeviceConfig.isType5() && !DeviceConfig.isDuduOsDevice()) {
            builtinApps.put("com.rallevel.store", new ActivityAppInfo(c.getString(2131689672), "com.rallevel.store", 2, StoreActivity.class));
        }

        //灯光
        builtinApps.put("com.rallevel.action.show_led_scene", new AppInfo(c.getString(2131691280), "com.rallevel.action.show_led_scene", 3));

        // Preferred package names are collected only on isDuduOsDevice() devices; elsewhere the
        // list stays empty.
        preferredPackages = new ArrayList<>();
        if (DeviceConfig.isDuduOsDevice()) {
            preferredPackages.add("com.autonavi.amapauto"); //高德地图
            preferredPackages.add("com.torlarex.dudu.music2");
            preferredPackages.add("com.tencent.qqmusiccar"); //QQ音乐
            preferredPackages.add("com.lizhi.smartlife.lzbk.car"); //荔枝
            preferredPackages.add("com.tencent.wecarflow");
            preferredPackages.add("com.valdetra.fourcamera2");
        }

        //初始化App
        refreshApps();

        // Registered after the first scan is queued; the scan runs on a background thread, so
        // initialize returns before any installed app is in the map.
        EventBus.getDefault().register(this);

        // When this preference is set, one extra rescan runs 10 s later.
        if (PrefUtil.getBoolean("SDATA_DELAY_REFRESH_APPINFO", false)) {
            ThreadManager.getInstance().schedule(this::refreshApps, 10 * 1000);
        }

        // Type four units rescan once more after a delay; inside this branch the condition is
        // true, so the delay is 30 s.
        if (DeviceConfig.isType4()) {
            ThreadManager.getInstance().schedule(this::refreshApps, DeviceConfig.isType4() ? 30 * 1000 : 5 * 1000);
        }
    }

    /**
     * Keys containing "com.rallevel" come first, then keys containing "com.torlarex", then the rest. Inside
     * each tier keys sort descending. For example, "com.torlarex.x" comes before "org.a", and
     * "com.rallevel.b" before "com.rallevel.a". The match is a substring test, not a prefix test.
     */
    private int compareByPackagePrefix(String c1, String c2) {
        // Both keys are in the first two tiers. A first-tier key against a second-tier key is
        // decided directly; otherwise the two compare in descending order.
        if ((c1.contains("com.rallevel") || c1.contains("com.torlarex")) && (c2.contains("com.rallevel") || c2.contains("com.torlarex"))) {
            if (c1.contains("com.rallevel") && c2.contains("com.torlarex")) {
                return -1;
            } else if (c2.contains("com.rallevel") && c1.contains("com.torlarex")) {
                return 1;
            } else {
                return c2.compareTo(c1);
            }
        } else if (c1.contains("com.rallevel") && !c2.contains("com.rallevel")) {
            return -1;
        } else if (c2.contains("com.rallevel") && !c1.contains("com.rallevel")) {
            return 1;
        } else if (c1.contains("com.torlarex") && !c2.contains("com.torlarex")) {
            return -1;
        } else if (c2.contains("com.torlarex") && !c1.contains("com.torlarex")) {
            return 1;
        } else {
            // Neither key contains either marker, so plain descending order applies: "org.b"
            // before "org.a".
            return c2.compareTo(c1);
        }
    }

    /**
     * <p>
     * 通过Key来启动应用
     * <p>
     *
     * @param app 应用Key
     * @return 是否启动成功
     */
    public boolean launchAppByKey(String app, View view) {
        // An unknown key makes getApp return null, which launchItem turns into false.
        return launchItem(getApp(app), view);
    }

    /**
     * <p>
     * 启动应用
     * <p>
     *
     * @return 是否启动成功
     */
    public boolean launchItem(AppInfo appInfo, View view) {
        if (appInfo == null) return false;

        // Recorded before the launch is tried, so an entry counts as recent even when the launch
        // below returns false; the record itself runs on a background thread.
        recordRecentApp(appInfo);

        if (appInfo.appMark == 1) {
            // On these devices the package and a timestamp are stored in AppFlags and the launcher
            // activity starts the app; with no launcher instance, control falls through to the
            // plain launch-intent path below.
            if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isLegacyGroup()) {
                AppFlags.timestamp = System.currentTimeMillis();
                AppFlags.text = appInfo.clazz;

                LauncherActivity activity = LauncherActivity.getInstance();
                if (activity != null) {
                    AppLauncher.launchApp(activity, appInfo.clazz);
                    return true;
                }
            } else if (DeviceConfig.isTypeTwo()) {
                // In mode 2 on type two, a package that is the nav engine or one of the three pip
                // slots, and that PipAppResolver accepts, is not opened; a toast is shown and true
                // is returned.
                if (LauncherMode.loadSavedMode() == 2) {
                    if (MiscUtils.equalsSafe(NavEngineManager.getInstance().getEngineInfo(), appInfo.clazz)
                            || MiscUtils.equalsSafe(PipClassPrefs.getPip1Clazz(), appInfo.clazz)
                            || MiscUtils.equalsSafe(PipClassPrefs.getPip2Clazz(), appInfo.clazz)
                            || MiscUtils.equalsSafe(PipClassPrefs.getPip3Clazz(), appInfo.clazz)) {
                        if (PipAppResolver.isCompatible(appInfo.clazz)) {
                            ToastManager.getInstance().showResource(2131689924);
                            return true;
                        }
                    }
                }
            }

            // Null means the package no longer has a launch activity, for example after removal
            // since the last scan, and this is reported as false.
            Intent appIntent = packageManager.getLaunchIntentForPackage(appInfo.clazz);
            if (appIntent == null) {
                return false;
            } else {
                // The context is not necessarily an activity, and starting an activity from a
                // non-activity context without NEW_TASK throws.
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (view == null) {
                    getContext().startActivity(appIntent);
                } else {
                    // The window scales up from the view's centre, starting at size 0 x 0; a 200 x
                    // 100 tile starts at (100, 50).
                    getContext().startActivity(appIntent, ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0).toBundle());
                }
                return true;
            }

        } else if (appInfo.appMark == 2) {
            // Mark-2 entries are built as ActivityAppInfo in initialize, so the cast holds for
            // them.
            ActivityAppInfo activityAppInfo = (ActivityAppInfo) appInfo;

            Activity topActivity = ActivityTracker.getTopActivity();

            // With a tracked top activity the start goes through it, using the scale-up from the
            // view when one is given and the custom enter animation otherwise; with none,
            // LauncherUtils.startAppActivity is used with the custom animation.
            if (topActivity != null) {
                if (view == null) {
                    LauncherUtils.startActivityWithBundle(
                            topActivity,
                            activityAppInfo.activityClass,
                            ActivityOptionsCompat.makeCustomAnimation(getContext(), 2130772030, android.R.anim.fade_out).toBundle()
                    );
                } else {
                    LauncherUtils.startActivityWithBundle(
                            topActivity,
                            activityAppInfo.activityClass,
                            ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0).toBundle()
                    );
                }
            } else {
                LauncherUtils.startAppActivity(
                        activityAppInfo.activityClass,
                        ActivityOptionsCompat.makeCustomAnimation(getContext(), 2130772030, android.R.anim.fade_out).toBundle()
                );
            }

            // Returns true whichever of the three start paths was taken.
            return true;
        } else if (appInfo.appMark == 5) {
            QuickAppInfo quickAppInfo = (QuickAppInfo) appInfo;

            // An explicit component from the saved row; with NEW_TASK, CLEAR_TASK clears any
            // existing task for that activity before it starts.
            try {
                Intent intent = new Intent();
                intent.setClassName(quickAppInfo.realPackageName, quickAppInfo.activityName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                // A missing or non-exported activity throws (ActivityNotFoundException or
                // SecurityException); the user gets a toast and the method returns false.
                ToastManager.getInstance().showResource(2131693006);
                e.printStackTrace();
                return false;
            }
        } else if (appInfo.appMark == 6) {
            LabeledShortcutInfo labeledShortcutInfo = (LabeledShortcutInfo) appInfo;

            // launchApp goes through launchItem again, so "com.valdetra.hicar" is recorded as recent.
            // Its result is ignored, and this branch returns true even if that package is missing.
            launchApp("com.valdetra.hicar");

            // Speaks a "start" command with the item's icon name through the voice manager.
            VoiceManager.getInstance().onSpeak("start", labeledShortcutInfo.iconName);
            return true;
        } else if (appInfo.appMark == 3) {
            // Built-in actions. Every case that reaches break returns true below, even one that
            // only showed a toast; only default and the early returns give false.
            switch (appInfo.clazz) {
                case "com.rallevel.action.change_theme":
                    DayNightManager.getInstance().toggleMode();
                    break;
                case "com.rallevel.action.restart_app":
                    // In developer mode the restart happens at once; otherwise a confirmation
                    // dialog is built on the main thread, and its left button restarts.
                    if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                        AppUtils.restartApp();
                    } else {
                        ThreadManager.getInstance().runOnMainThread(() -> {
                            Activity curActivity = ActivityTracker.getTopActivity();
                            // The window type is 12 when a live top activity exists and 11
                            // otherwise; the value goes to ButtonDialog unchanged.
                            int windowType = 11;
                            if (curActivity != null && !curActivity.isFinishing()) {
                                windowType = 12;
                            }

                            ButtonDialog buttonDialog = new ButtonDialog(windowType, 4);
                            buttonDialog.setTitle(StringResHelper.getString(2131691543));
                            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                            buttonDialog.setLeftText(StringResHelper.getString(2131692573));
                            buttonDialog.setLeftClickListener(v -> {
                                AppUtils.restartApp();
                            });
                            buttonDialog.show();
                        });
                    }
                    break;
                case "com.rallevel.action.user_persion":

                    ThreadManager.getInstance().postToMain(DialogLauncher::showDialog);

                    break;
                case "com.rallevel.action.change_hud_ui_style":

                    // Only a HudBle2Controller protocol can switch style; any other protocol, or
                    // none, gets a toast.
                    if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
                        HudBle2Controller controller = (HudBle2Controller) HudManager.getInstance().getProtocol();
                        controller.toggleUiStyle();
                    } else {
                        ToastManager.getInstance().showResource(2131691991);
                    }
                    break;
                case "com.rallevel.action.pip_go_default":
                    // On the legacy group with the legacy Android check passing, the event is
                    // posted even from the background. Elsewhere the launcher must be in the
                    // foreground, or a toast is shown instead. The nav and four widget cases below
                    // use the same pattern with their own codes.
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(4));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(4));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.pip2":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(12));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(12));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.pip3":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(13));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(13));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.item_show":
                    // Acts only in mode 1: in the foreground it posts an event, otherwise it
                    // restarts the app. In other modes it does nothing yet still returns true.
                    if (LauncherMode.loadSavedMode() == 1) {
                        if (ActivityTracker.isInForeground()) {
                            postEvent(new IntEvent(19));
                        } else {
                            LauncherUtils.restartApp(AppEx.getInstance());
                        }
                    }
                    break;
                case "com.rallevel.action.minim_item_show":
                    // Same pattern as item_show, but only in modes 2 and 3.
                    if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 3) {
                        if (ActivityTracker.isInForeground()) {
                            postEvent(new IntEvent(22));
                        } else {
                            LauncherUtils.restartApp(AppEx.getInstance());
                        }
                    }
                    break;
                case "com.rallevel.action.fk_open":
                    // Flips the current remote flag, then posts a TagHolder carrying this key.
                    RemoteManager.getInstance().setEnabled(!RemoteManager.getInstance().isEnabled());
                    postEvent(new TagHolder("com.rallevel.action.fk_open"));
                    break;
                case "com.rallevel.action.action.fwd_open":
                    // Reads the stored flag (default true) and passes its inverse, so the toggle
                    // follows the saved setting.
                    ForwardManager.getInstance().setOpen(!SettingsCache.getBoolean("ZDATA_FWD_OPEN", true));
                    postEvent(new TagHolder("com.rallevel.action.action.fwd_open"));
                    break;
                case "com.rallevel.action.go_car":
                    // Type three writes a fixed text to a FIFO path, truncating rather than
                    // appending; errors are printed and the case still returns true.
                    if (DeviceConfig.isTypeThree()) {
                        try {
                            FileWriter fw = new FileWriter("/dev/zsender-fifo", false);
                            fw.write("back to hu");
                            fw.flush();
                            fw.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                        // Only a FeatureModuleF protocol is activated; other protocols do nothing.
                        if (CarProtocolManager.getInstance().getProtocol() instanceof FeatureModuleF) {
                            ((FeatureModuleF) CarProtocolManager.getInstance().getProtocol()).activate();
                        }
                    }
                    break;
                case "com.rallevel.action.go_nav_widget":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(15));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(15));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.go_paper_widget":
                    // Posts without any foreground or device check, unlike the nav widget case.
                    EventBus.getDefault().post(new IntEvent(16));
                    break;
                case "com.rallevel.action.go_widget1":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(6));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(6));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.go_widget2":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(7));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(7));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.go_widget3":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(8));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(8));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.action.go_widget4":
                    if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                        EventBus.getDefault().post(new IntEvent(9));
                    } else {
                        if (ActivityTracker.isInForeground()) {
                            EventBus.getDefault().post(new IntEvent(9));
                        } else {
                            ToastManager.getInstance().showResource(2131692396);
                        }
                    }
                    break;
                case "com.rallevel.voice":
                    CarProtocolManager.getInstance().toggleRepeat();
                    break;
                case "com.rallevel.download":
                    new DownloadManageDialog().show();
                    break;
                case "com.rallevel.action.show_all_app":
                    PopupRefresher.refreshPopups();
                    break;
                case "com.rallevel.action.restart_auto":

                    // Same dialog pattern as restart_app, with the title chosen by device type;
                    // its left button acts only when the active protocol is a NullConsole.
                    ThreadManager.getInstance().runOnMainThread(() -> {
                        Activity curActivity = ActivityTracker.getTopActivity();
                        int windowType = 11;
                        if (curActivity != null && !curActivity.isFinishing()) {
                            windowType = 12;
                        }

                        ButtonDialog buttonDialog = new ButtonDialog(windowType, 4);
                        String title = (DeviceConfig.isTypeThirteenOrSixteen() ? StringResHelper.getString(2131690273) : StringResHelper.getString(2131690274));
                        buttonDialog.setTitle(title);
                        buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                        buttonDialog.setLeftText(StringResHelper.getString(2131692573));
                        buttonDialog.setLeftClickListener(v -> {

                            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onPause2();
                            }
                        });
                        buttonDialog.show();
                    });

                    break;
                case "com.rallevel.action.go_system_launcher":
                    LauncherUtils.launchFirstSystemApp(getContext());
                    break;
                case "com.rallevel.driving":
                    ThreadManager.getInstance().runOnMainThread(() -> {
                        DriverAppLauncher.launchDriverApp(getContext());
                    });
                    break;
                case "com.rallevel.eq_share":
                    // Works only on minim models. With no local user it starts a login from the
                    // top activity and refreshes in the login callback, or shows a toast when no
                    // activity is tracked; with a user it refreshes directly.
                    ThreadManager.getInstance().postToMain(() -> {
                        if (DeviceConfig.isMinimModel()) {
                            if (AppEx.getInstance().getLocalUser() == null) {
                                Activity curAct = ActivityTracker.getTopActivity();
                                if (curAct != null) {
                                    WeChatLogin.loginWithWeChat(curAct, () -> {
                                        ThreadManager.getInstance().postToMain(ThemeHelper::refreshEqShare);
                                    });
                                } else {
                                    ToastManager.getInstance().showResource(2131691415);
                                }
                            } else {
                                ThreadManager.getInstance().postToMain(ThemeHelper::refreshEqShare);
                            }
                        }
                    });
                    break;
                case "com.rallevel.action.show_aircon_popup":
                    ThreadManager.getInstance().postToMain(() -> {
                        // On isDuduOsDevice() devices this only checks readiness and shows a toast
                        // when not ready; elsewhere the popup toggles only when track info is
                        // present.
                        if (DeviceConfig.isDuduOsDevice()) {

                            if (!ThemeHelper.isAirconReady()) {
                                ToastManager.getInstance().showResource(2131692103);
                            }

                        } else {
                            if (CarProtocolManager.getInstance().getTrackInfo() != null) {
                                AirConPopup.getInstance().toggle();
                            } else {
                                ToastManager.getInstance().showResource(2131689582);
                            }
                        }
                    });

                    break;
                case "com.rallevel.action.show_led_scene":
                    ThreadManager.getInstance().postToMain(() -> {
                        // The LED dialog needs the feature both open and connected, and each
                        // missing condition has its own toast.
                        if (!LedManager.getInstance().isOpen()) {
                            ToastManager.getInstance().showResource(2131691279);
                            return;
                        }

                        if (LedManager.getInstance().isConnected()) {
                            new LedDialog().show();
                        } else {
                            ToastManager.getInstance().showResource(2131691290);
                        }
                    });

                    break;
                case "com.rallevel.action.touch_pad":
                    // Opens a fixed system UI activity; any failure is printed and the case still
                    // returns true.
                    try {
                        Intent touch = new Intent();
                        touch.setPackage("com.android.systemui");
                        touch.setComponent(new ComponentName("com.android.systemui", "com.unisoc.systemui.touchboard.TouchActivity"));
                        touch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getContext().startActivity(touch);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    break;
                case "com.rallevel.action.byd.ac_popup":
                    ThreadManager.getInstance().postToMain(BydSystemHelper::refreshAcPopup);
                    break;
                case "com.rallevel.action.byd.chair_popup":
                    ThreadManager.getInstance().postToMain(BydSystemHelper::toggleRecorderPanel);
                    break;
                case "com.rallevel.action.byd.car_info":
                    ThreadManager.getInstance().postToMain(BydSystemHelper::openBydStatActivity);
                    break;
                case "com.rallevel.action.file_manage":
                    // Type two shows a dialog and type seven clears state; any other device does
                    // nothing yet returns true.
                    if (DeviceConfig.isTypeTwo()) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::showMainDialog);
                    } else if (DeviceConfig.isType7()) {
                        ThreadManager.getInstance().postToMain(StateBarHelper::clearState);
                    }

                    break;
                case "com.rallevel.action.auto_standby":
                    try {
                        // Only a DuduosConsole protocol takes the command; otherwise false is
                        // returned from inside the try, and the arguments go to startWithArgs
                        // unchanged.
                        if (!(CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
                            return false;
                        }

                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().startWithArgs(18, 1);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                case "com.rallevel.action.screen_off":
                    try {
                        // Same as auto_standby, with 16 in place of 18.
                        if (!(CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
                            return false;
                        }

                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().startWithArgs(16, 1);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                case "com.rallevel.action.box2_hi_car":
                    try {
                        // Returns false when the package is absent; when present, the explicit
                        // activity starts in a new task, and errors are printed.
                        if (!AppUtils.hasPackage("com.suding.hicar")) {
                            return false;
                        }

                        Intent hiCar = new Intent();
                        hiCar.setComponent(new ComponentName("com.suding.hicar", "com.suding.hicar.HiCarActivity"));
                        hiCar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(hiCar);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    break;
                default:
                    // An unknown mark-3 key reports failure.
                    return false;
            }

            return true;
        }

        // Marks other than 1, 2, 3, 5 and 6 cannot be launched.
        return false;
    }

    /**
     * Keeps a short, newest-first list of launched keys in one settings string, updated on a
     * background thread; a VisibilityEvent is posted only when the string changes.
     */
    private void recordRecentApp(AppInfo appInfo) {
        ThreadManager.getInstance().execute(() -> {
            String ignored = PrefUtil.getString("SDATA_HIDE_APPS");
            // Shortcut items, and entries hidden by the same filter refreshHiddenApps uses, are
            // never recorded.
            if (appInfo.appMark == 6) return;

            if (!ActionSwitches.isAllowed(ignored, appInfo)) return;

            // Each key is stored wrapped by DeviceConfig.pipeWrap and the wrapped keys are
            // concatenated; the checks below are plain substring tests on that wrapped form.
            String prefix = DeviceConfig.pipeWrap(appInfo.clazz);
            String recentApps = SettingsCache.getString("ZDATA_RECENT_APPS");

            // A missing value, or one shorter than three characters, is treated as empty.
            if (MiscUtils.isEmpty(recentApps) || recentApps.length() < 3) {
                recentApps = "";
            } else {
                // Drops the first and last character and splits on "||": a stored "|a||b|" becomes
                // "a||b" and then ["a", "b"].
                String[] oldRecentApps = recentApps.substring(1, recentApps.length() - 1).split("\\|\\|");
                // More than six entries are cut back to the first five by removing each wrapped
                // key from index 5 on. Eight stored keys lose indices 5 to 7, and adding the new
                // key makes six; exactly six are not trimmed, so the list can reach seven before
                // the next trim.
                if (oldRecentApps.length > 6) {
                    for (int i = 5; i < oldRecentApps.length; ++i) {
                        recentApps = recentApps.replace(DeviceConfig.pipeWrap(oldRecentApps[i]), "");
                    }
                }
            }

            // A key already present stays where it is: nothing is saved and no event is posted,
            // even when entries were trimmed above. Otherwise the new key goes first, the string
            // is saved and the event is posted.
            if (!recentApps.contains(prefix)) {
                recentApps = prefix + (recentApps.replace(prefix, ""));
                SettingsCache.putString("ZDATA_RECENT_APPS", recentApps);
                EventBus.getDefault().post(new VisibilityEvent());
            }
        });
    }
}
