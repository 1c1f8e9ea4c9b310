/*
 * Binds launcher entry icons onto ImageViews, or returns them as Drawables, by trying several
 * sources in order: a user custom icon stored per day/night mode, a PNG in the active icon package
 * folder on external storage, a skin drawable, the installed app's icon, and finally a bundled
 * resource. The active package is picked from preferences according to night mode and re-picked
 * whenever a NightModeEvent arrives. A change of package is announced with an EmptyHolder event,
 * and a custom icon change with a Token event, so listeners can rebind. Importing a package reads
 * a zip twice, first for its package.txt metadata and then to extract its files into a folder, and
 * finally records the package in the database. init must run first because it sets the context and
 * the PackageManager that every binding path uses.
 */
package com.rallevel.autoui.manage.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.setting.HudClbBle2UiStyle;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.token.EmptyHolder;
import com.rallevel.autoui.manage.token.Token;
import com.rallevel.autoui.manage.action.LabeledShortcutInfo;
import com.rallevel.autoui.manage.action.AppIconRegistry;
import com.rallevel.autoui.manage.action.QuickAppInfo;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.repertory.db.AppIconPackageDao;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.AppCustomIcon;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Single shared instance whose state is currentPackage, the customIcons cache and the static
 * directory memo, reached from UI binding code and from worker threads.
 */
public class AppIconManager extends ContextEx {

    /**
     * The holder idiom creates the instance on first use, but it stays unusable until init has
     * been called.
     */
    public static AppIconManager getInstance() {
        return AppIconManager.SingletonHolder.instance;
    }

    /**
     * Memo for getPackageDir, guarded by that static synchronized method; an empty string means
     * nothing has been computed yet.
     */
    private static String cachedIconDir = "";
    private static AppIconPackage cachedPackage;

    /**
     * Assigned only in init; every getPackageInfo call in this class depends on it.
     */
    private PackageManager packageManager;

    /**
     * Keys are "DAY:" or "NIGHT:" followed by the action id; only found records are stored, so a
     * lookup that finds nothing goes to the database again next time.
     */
    private final Map<String, AppCustomIcon> customIcons = new ConcurrentHashMap<>();

    /**
     * Package for the current day/night mode, or null when none is selected or its record is
     * missing; read by loadIconFromPackage.
     */
    private AppIconPackage currentPackage;

    private AppIconManager() {
    }

    /**
     * Binds an icon without looking at custom icons: first the active package file, then a source
     * chosen by appMark. With appMark 1 the id is treated as a package name, with 5 the
     * QuickAppInfo fields are used, with 6 an image path is used, and anything else uses the
     * registry map.
     */
    public void applyIcon(ImageView iv, AppInfo appInfo) {

        // State-dependent actions are swapped for their current variant, so a package can hold
        // separate PNGs for the on and off states.
        final String clazz = resolveActionKey(appInfo.clazz);

        String finalClazz = clazz;
        // For quick apps the package file is looked up by package plus activity simple name, e.g.
        // "com.example.app_MainActivity", instead of by the id.
        if (5 == appInfo.appMark) {
            String packageName = "";
            String activityName = "";
            if (appInfo instanceof QuickAppInfo) {
                QuickAppInfo info = (QuickAppInfo) appInfo;
                packageName = info.realPackageName;
                activityName = info.activityName;
            }
            finalClazz = buildIconKey(packageName, activityName);
        }

        // True means Glide was already given the package file, so no fallback may touch the view.
        boolean result = loadIconFromPackage(finalClazz, iv);
        if (result) {
            return;
        }
        // A pending package image load from an earlier binding must not overwrite this icon.
        com.bumptech.glide.Glide.with(getContext()).clear(iv);

        if (1 == appInfo.appMark) {
            try {

                // The resolved id is taken as a package name; setImageResource(0) drops any
                // earlier resource before the drawable is set.
                PackageInfo packageInfo = packageManager.getPackageInfo(clazz, 0);
                iv.setImageResource(0);
                iv.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                iv.setImageResource(R.drawable.ic_app_notfound);
            }
        } else if (5 == appInfo.appMark) {
            String packageName = "";
            String activityName = "";
            if (appInfo instanceof QuickAppInfo) {
                QuickAppInfo info = (QuickAppInfo) appInfo;
                packageName = info.realPackageName;
                activityName = info.activityName;
            }
            // This single package/activity pair gets the bundled aircon drawable instead of the
            // owning app's launcher icon.
            boolean isAircon = MiscUtils.equalsSafe("com.torlarex.fyt7862.duduos_carui", packageName) && MiscUtils.equalsSafe("com.torlarex.fyt7862.duduos_carui.activity.aircon.AirconActivity", activityName);

            if (isAircon) {
                iv.setImageResource(R.drawable.ic_aircon_75);
            } else {
                try {

                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    iv.setImageResource(0);
                    iv.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));

                } catch (Exception e) {
                    e.printStackTrace();
                    iv.setImageResource(R.drawable.ic_app_notfound);
                }
            }
        } else if (6 == appInfo.appMark) {

            try {

                // appMark 6 entries keep an image location in activityName, which Glide loads with
                // the not-found drawable as placeholder; other AppInfo types leave the view as it
                // was.
                if (appInfo instanceof LabeledShortcutInfo) {

                    LabeledShortcutInfo shortcutInfo = (LabeledShortcutInfo) appInfo;
                    if (MiscUtils.isNotEmpty(shortcutInfo.activityName)) {
                        iv.setImageResource(0);

                        ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(shortcutInfo.activityName).placeholder(R.drawable.ic_app_notfound)).into(iv);
                    } else {
                        iv.setImageResource(R.drawable.ic_app_notfound);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                iv.setImageResource(R.drawable.ic_app_notfound);
            }
        } else {
            // Registry lookup by resolved id; when there is no entry the view keeps whatever image
            // it already showed.
            Integer resId = AppIconRegistry.appIconMap.get(clazz);

            if (resId != null) {
                iv.setImageResource(resId);
            }
        }

    }

    /**
     * Must run once before any binding call; it also subscribes this instance to NightModeEvent.
     */
    public void init(Context context) {
        setContext(context);
        packageManager = getContext().getPackageManager();
        EventBus.getDefault().register(this);
    }

    /**
     * Resolves the entry through LauncherAppManager; an unknown id gives null, and getDrawableFor
     * turns null into the not-found drawable.
     */
    public Drawable getIconDrawable(String clazz) {

        LauncherAppManager appManager = LauncherAppManager.getInstance();
        AppInfo appInfo = appManager.getApp(clazz);

        return getDrawableFor(appInfo);
    }

    /**
     * Chooses the package for the current mode from its preference path and hits the database only
     * when that path differs from the loaded package. Example: in day mode with path "abc" already
     * loaded nothing is queried and no event is posted; an empty path clears the package.
     */
    public void reloadCurrentPackage() {

        // The previous value is kept so that a change can be detected after currentPackage is
        // reassigned below.
        AppIconPackage dbPackage = currentPackage;

        if (!DayNightManager.getInstance().isNightMode()) {
            String path = PrefUtil.getString("SDATA_APP_ICON_DAY");
            if (MiscUtils.isNotEmpty(path)) {

                if (currentPackage == null || MiscUtils.notEquals(currentPackage.getPath(), path)) {
                    // Null when no row matches the path, which turns package icons off.
                    currentPackage = DbManage.self().get(AppIconPackage.class, path);
                }
            } else {

                currentPackage = null;
            }
        } else {
            String path = PrefUtil.getString("SDATA_APP_ICON_NIGHT");
            if (MiscUtils.isNotEmpty(path)) {
                if (currentPackage == null || MiscUtils.notEquals(currentPackage.getPath(), path)) {
                    currentPackage = DbManage.self().get(AppIconPackage.class, path);
                }
            } else {
                currentPackage = null;
            }
        }

        // 通知组件修改后
        if (MiscUtils.notEquals(dbPackage, currentPackage)) {
            // Posted only on a real change, so listeners rebind once per switch rather than on
            // every mode event.
            EventBus.getDefault().post(new EmptyHolder());
        }

    }

    /**
     * BACKGROUND mode keeps the database lookup off the main thread; when the event is posted from
     * a worker thread it runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        reloadCurrentPackage();
    }

    /**
     * Same chain as applyIcon, with two more steps: a custom icon for the current mode is tried
     * first, and appMark 1 entries try a skin drawable before the installed icon.
     */
    public void applyIconWithCustom(ImageView iv, AppInfo appInfo) {

        String clazz = resolveActionKey(appInfo.clazz);

        String action = clazz;

        // the dark theme action uses the custom icon of the light theme action
        if (MiscUtils.equalsSafe(action, "com.rallevel.action.change_theme_drak")) {
            action = "com.rallevel.action.change_theme";
        }

        boolean hasCustomIcon = false;

        // The lookup uses the mapped action, while the package and fallback steps below use the
        // resolved clazz, so the dark theme variant can still have its own package PNG.
        AppCustomIcon icon = getCustomIcon(action, DayNightManager.getInstance().isNightMode());
        if (icon != null) {

            File file = new File(icon.getIconPath());
            // A record whose file has been deleted is ignored and the normal chain runs; ALL
            // caches both the source and the decoded result on disk.
            if (file.exists()) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(file).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv);

                hasCustomIcon = true;
            }
        }

        if (hasCustomIcon) {
            return;
        }

        String finalClazz = clazz;
        if (5 == appInfo.appMark) {
            String packageName = "";
            String activityName = "";
            if (appInfo instanceof QuickAppInfo) {
                QuickAppInfo info = (QuickAppInfo) appInfo;
                packageName = info.realPackageName;
                activityName = info.activityName;
            }

            finalClazz = buildIconKey(packageName, activityName);
        }

        boolean result = loadIconFromPackage(finalClazz, iv);
        if (result) {
            return;
        }
        // A pending package image load from an earlier binding must not overwrite this icon.
        com.bumptech.glide.Glide.with(getContext()).clear(iv);

        if (1 == appInfo.appMark) {
            boolean hasIcon = false;

            // Skin resource name built from the package, e.g. "com.Foo.bar" becomes
            // "aicon_com_foo_bar".
            String eIcon = "aicon_" + clazz.toLowerCase().replace(".", "_");

            Drawable drawable = SkinManager.getInstance().getDrawable(eIcon);
            if (drawable != null) {
                iv.setImageResource(0);
                iv.setImageDrawable(drawable);
                hasIcon = true;
            }

            if (!hasIcon) {

                try {

                    PackageInfo packageInfo = packageManager.getPackageInfo(clazz, 0);
                    iv.setImageResource(0);
                    iv.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    iv.setImageResource(R.drawable.ic_app_notfound);
                }
            }
        } else if (5 == appInfo.appMark) {
            String packageName = "";
            String activityName = "";
            if (appInfo instanceof QuickAppInfo) {
                QuickAppInfo info = (QuickAppInfo) appInfo;
                packageName = info.realPackageName;
                activityName = info.activityName;
            }
            boolean isAircon = MiscUtils.equalsSafe("com.torlarex.fyt7862.duduos_carui", packageName) && MiscUtils.equalsSafe("com.torlarex.fyt7862.duduos_carui.activity.aircon.AirconActivity", activityName);

            if (isAircon) {
                iv.setImageResource(R.drawable.ic_aircon_75);
            } else {
                try {

                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    iv.setImageResource(0);
                    iv.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));

                } catch (Exception e) {
                    e.printStackTrace();
                    iv.setImageResource(R.drawable.ic_app_notfound);
                }
            }
        } else if (6 == appInfo.appMark) {

            try {

                if (appInfo instanceof LabeledShortcutInfo) {

                    LabeledShortcutInfo shortcutInfo = (LabeledShortcutInfo) appInfo;
                    if (MiscUtils.isNotEmpty(shortcutInfo.activityName)) {
                        iv.setImageResource(0);

                        ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(shortcutInfo.activityName).placeholder(R.drawable.ic_app_notfound)).into(iv);
                    } else {
                        iv.setImageResource(R.drawable.ic_app_notfound);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                iv.setImageResource(R.drawable.ic_app_notfound);
            }
        } else {
            Integer resId = AppIconRegistry.appIconMap.get(clazz);

            if (resId != null) {
                iv.setImageResource(resId);
            }
        }
    }

    /**
     * Maps toggle and style action ids to the id matching current state so that each state has its
     * own icon; ids not listed, and null or empty input, come back unchanged. The emptiness check
     * also keeps null out of the string switch.
     */
    private String resolveActionKey(String clazz) {

        if (MiscUtils.isNotEmpty(clazz)) {
            switch (clazz) {
                case "com.rallevel.action.fk_open":
                    // Example: with remote control disabled, "fk_open" resolves to "fk_close".
                    return RemoteManager.getInstance().isEnabled() ? "com.rallevel.action.fk_open" : "com.rallevel.action.fk_close";
                case "com.rallevel.action.item_show":
                    return SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true) ? "com.rallevel.action.item_show" : "com.rallevel.action.item_hide";
                case "com.rallevel.action.action.fwd_open":
                    return SettingsCache.getBoolean("ZDATA_FWD_OPEN", true) ? "com.rallevel.action.action.fwd_open" : "com.rallevel.action.action.fwd_close";
                case "com.rallevel.action.change_theme":
                    if (!DayNightManager.getInstance().isNightMode()) {
                        return "com.rallevel.action.change_theme";
                    } else {
                        return "com.rallevel.action.change_theme_drak";
                    }
                case "com.rallevel.action.change_hud_ui_style": {
                    // Stored styles 1 to 4 map to suffixes 2 to 5; e.g. 2 gives
                    // "change_hud_ui_style3", and 0 or any other value gives the base id.
                    switch (HudClbBle2UiStyle.stored()) {
                        case 1:
                            return "com.rallevel.action.change_hud_ui_style2";
                        case 2:
                            return "com.rallevel.action.change_hud_ui_style3";
                        case 3:
                            return "com.rallevel.action.change_hud_ui_style4";
                        case 4:
                            return "com.rallevel.action.change_hud_ui_style5";
                        default:
                            return "com.rallevel.action.change_hud_ui_style";
                    }
                }
            }
        }

        return clazz;
    }

    /**
     * Builds a Drawable on the calling thread without using custom icons, package files or
     * resolveActionKey, so toggle actions are looked up by their raw id. Every failure, including
     * a null appInfo, ends in the not-found drawable.
     */
    public Drawable getDrawableFor(AppInfo appInfo) {

        if (appInfo != null) {

            if (1 == appInfo.appMark) {

                try {

                    PackageInfo packageInfo = packageManager.getPackageInfo(appInfo.clazz, 0);

                    return packageInfo.applicationInfo.loadIcon(packageManager);

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_app_notfound);
                }
            } else if (5 == appInfo.appMark) {

                // Only realPackageName is used here, unlike applyIcon, which also checks the
                // activity.
                QuickAppInfo info = (QuickAppInfo) appInfo;

                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(info.realPackageName, 0);

                    return packageInfo.applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_app_notfound);
                }
            } else if (6 == appInfo.appMark) {

                try {

                    if (appInfo instanceof LabeledShortcutInfo) {

                        LabeledShortcutInfo shortcutInfo = (LabeledShortcutInfo) appInfo;
                        if (MiscUtils.isNotEmpty(shortcutInfo.activityName)) {

                            // Decodes the image file synchronously; a path that cannot be decoded
                            // gives null and falls through to the not-found drawable.
                            Bitmap bitmap = BitmapFactory.decodeFile(shortcutInfo.activityName);
                            if (bitmap != null) {
                                return new BitmapDrawable(AppEx.getInstance().getResources(), bitmap);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_app_notfound);
            } else {
                // Uses shortcutIconMap, not the appIconMap used by the binding methods, so the two
                // can map the same id to different resources.
                Integer resId = AppIconRegistry.shortcutIconMap.get(appInfo.clazz);
                if (resId == null) {
                    resId = R.drawable.ic_app_notfound;
                }
                return ContextCompat.getDrawable(getContext(), resId);
            }
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.ic_app_notfound);
    }

    /**
     * Returns the custom icon for an id in one mode, reading the cache first and then the
     * database. isDrak true selects the "NIGHT:" key, e.g. "NIGHT:com.example.app".
     */
    public AppCustomIcon getCustomIcon(String clazz, boolean isDrak) {

        long t = System.currentTimeMillis();
        String key = (isDrak ? "NIGHT:" : "DAY:") + clazz;
        AppCustomIcon appCustomIcon = customIcons.get(key);
        if (appCustomIcon == null) {
            appCustomIcon = DbManage.self().get(AppCustomIcon.class, key);
            if (appCustomIcon != null) {
                customIcons.put(key, appCustomIcon);
            }
        }
        String costLog = "getDbAppCustomIcon:" + (System.currentTimeMillis() - t) + "  " + clazz;
        return appCustomIcon;
    }

    /**
     * Inserts or updates the record for the mode-prefixed key and refreshes the cache, so
     * getCustomIcon sees the new path at once.
     */
    public void setCustomIcon(String clazz, boolean isDrak, String iconPath) {

        String key = (isDrak ? "NIGHT:" : "DAY:") + clazz;
        AppCustomIcon appCustomIcon = DbManage.self().get(AppCustomIcon.class, key);
        if (appCustomIcon == null) {
            appCustomIcon = new AppCustomIcon().setAppClazz(key).setIconPath(iconPath);
            DbManage.self().insert(appCustomIcon);
        } else {

            DbManage.self().update(appCustomIcon.setIconPath(iconPath));
        }
        customIcons.put(key, appCustomIcon);
        // The Token carries the unprefixed id, so listeners learn which entry changed but not
        // which mode.
        EventBus.getDefault().post(new Token(clazz));
    }

    /**
     * Deletes by key using a fresh entity that holds only the key, then drops the cached copy so
     * later lookups reach the database.
     */
    public void removeCustomIcon(String clazz, boolean isDrak) {

        String key = (isDrak ? "NIGHT:" : "DAY:") + clazz;
        DbManage.self().delete(new AppCustomIcon().setAppClazz(key));
        customIcons.remove(key);
        EventBus.getDefault().post(new Token(clazz));
    }

    /**
     * Builds <external files>/icon/<package path>/preview.png each time, without the memo that
     * getPackageDir uses.
     */
    public static File getPreviewFile(AppIconPackage aip) {
        return new File(AppEx.getInstance().getExternalFilesDir(null) + File.separator + "icon" + File.separator + aip.getPath() + File.separator + "preview.png");
    }

    /**
     * Looks for <package dir>/<clazz>.png, e.g. "com.example.app.png", and returns true only after
     * handing an existing file to Glide; with no active package it returns false at once.
     */
    private boolean loadIconFromPackage(String clazz, ImageView iv) {
        long t = System.currentTimeMillis();

        if (currentPackage != null) {
            File iconFile = getPackageDir(currentPackage);
            String url = iconFile.getAbsolutePath() + File.separator + clazz + ".png";
            String startLog = "1getIconInPackage:" + (System.currentTimeMillis() - t) + "  " + clazz;


            iconFile = new File(url);


            if (iconFile.exists()) {

                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(iconFile).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv);


                String loadedLog = "2getIconInPackage:" + (System.currentTimeMillis() - t) + "  " + clazz;

                return true;
            } else {
                String missingLog = "图标不存在:" + clazz;
            }
        }
        String endLog = "getIconInPackage:" + (System.currentTimeMillis() - t) + "  " + clazz;
        return false;
    }

    /**
     * Runs on a worker thread: it removes the folder's direct files, then the folder and the
     * database row, and then re-picks the active package. The callback runs on that worker thread.
     */
    public void deletePackage(AppIconPackage aip, Runnable callback) {

        ThreadManager.getInstance().execute(() -> {

            File iconFile = getPackageDir(aip);
            if (iconFile.exists()) {

                File[] files = iconFile.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        file.delete();
                    }
                }

                iconFile.delete();
            }

            DbManage.self().delete(aip);
            reloadCurrentPackage();
            if (callback != null) {
                callback.run();
            }
        });
    }

    /**
     * Imports a zip on a worker thread; the callback runs once on that thread whether the file is
     * missing, its metadata is invalid, the import succeeds or an exception occurs.
     */
    public void importPackage(final String path, Runnable callback) {

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {


                File file = new File(path);

                if (!file.exists()) {
                    if (callback != null) {
                        callback.run();
                    }

                    ActivityTracker.runWithActivity(activity -> ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.icon_file_not_exist), 1));
                    return;
                }

                // Declared outside the try so the finally block can close whatever was opened
                // before a failure.
                ZipFile zipFile = null;
                InputStream inputStream = null;
                try {
                    zipFile = new ZipFile(file);

                    String title = "";
                    String author = "";
                    int version = 0;

                    inputStream = new BufferedInputStream(new FileInputStream(file));

                    ZipInputStream zipInputStream = new ZipInputStream(inputStream);

                    ZipEntry zipEntry;
                    String config;

                    // First pass: ZipInputStream enumerates the entries, but package.txt is read
                    // through ZipFile's random access; all other entries are skipped.
                    while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                        if (!zipEntry.isDirectory()) {
                            if (MiscUtils.equalsSafe(zipEntry.getName(), "package.txt")) {
                                InputStreamReader reader = new InputStreamReader(zipFile.getInputStream(zipEntry));
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                while ((config = bufferedReader.readLine()) != null) {
                                    if (config.startsWith("title=")) {
                                        // Every "title=" is stripped, so the line "title=Blue"
                                        // gives "Blue".
                                        title = config.replace("title=", "");
                                    } else if (config.startsWith("author=")) {
                                        author = config.replace("author=", "");
                                    } else if (config.startsWith("version=")) {
                                        try {
                                            // A version that is not a number leaves 0, which
                                            // causes the package to be rejected below.
                                            version = Integer.parseInt(config.replace("version=", ""));
                                        } catch (Exception e1) {
                                            // ignore
                                        }
                                    }
                                }
                                bufferedReader.close();
                                reader.close();
                            }
                        }
                    }
                    zipInputStream.closeEntry();

                    inputStream.close();

                    // Title, author and a positive version are all required; otherwise nothing is
                    // written to disk or the database.
                    if (MiscUtils.isEmpty(title)
                            || MiscUtils.isEmpty(author)
                            || version <= 0) {
                        ActivityTracker.runWithActivity(activity -> ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.icon_file_not_right_package), 1));
                        if (callback != null) {
                            callback.run();
                        }
                        return;
                    }

                    // The folder name depends only on title and author, so re-importing a package
                    // with the same pair replaces its folder and database row whatever its
                    // version.
                    String fileName = MiscUtils.md5(title + "-" + author);

                    String iconFilePath = getContext().getExternalFilesDir(null) + File.separator + "icon" + File.separator + fileName + File.separator;

                    String pathLog = "icon path:" + iconFilePath;

                    File iconFile = new File(iconFilePath);
                    if (!iconFile.exists()) {
                        iconFile.mkdirs();
                    }

                    //先删除 再覆盖
                    File[] files = iconFile.listFiles();
                    for (File file1 : files) {
                        file1.delete();
                    }

                    // The stream from the first pass is used up, so the file is opened again for
                    // the extraction pass.
                    inputStream = new BufferedInputStream(new FileInputStream(file));

                    zipInputStream = new ZipInputStream(inputStream);
                    while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                        if (!zipEntry.isDirectory() && !MiscUtils.equalsSafe(zipEntry.getName(), "package.txt")) {

                            // skip entries whose name would point outside the icon folder
                            File target = new File(iconFilePath + zipEntry.getName());
                            // Example: an entry named "../x.png" resolves to the parent of the
                            // icon folder and is skipped.
                            if (!target.getCanonicalPath().startsWith(iconFile.getCanonicalPath() + File.separator)) {
                                continue;
                            }

                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(iconFilePath + zipEntry.getName()));
                            try {
                                BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));

                                // Copies through a 1 KB buffer until read returns -1 at the end of
                                // the entry.
                                byte[] array = new byte[1024];
                                int len = bufferedInputStream.read(array);
                                while (len != -1) {
                                    bufferedOutputStream.write(array, 0, len);
                                    len = bufferedInputStream.read(array);
                                }
                                bufferedInputStream.close();
                            } finally {
                                bufferedOutputStream.close();
                            }
                        }
                    }
                    zipInputStream.closeEntry();

                    inputStream.close();

                    //保存数据库
                    AppIconPackage aip = new AppIconPackage()
                            .setAuthor(author)
                            .setTitle(title)
                            .setVersion(version)
                            .setPath(fileName);

                    // The existence check goes by the Path column, which is the md5 folder name.
                    if (DbManage.self().exist(AppIconPackage.class, AppIconPackageDao.Properties.Path.eq(fileName))) {
                        DbManage.self().update(aip);
                    } else {
                        DbManage.self().insert(aip);

                    }

                    zipFile.close();

                    ActivityTracker.runWithActivity(activity -> ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.icon_import_success), 2));

                } catch (Exception e) {
                    e.printStackTrace();

                    // Any failure while parsing or extracting lands here; files already extracted
                    // stay on disk.
                    ToastManager.getInstance().showResource(R.string.icon_import_error);

                } finally {
                    closeQuietly(inputStream);
                    closeQuietly(zipFile);
                }
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Builds the package lookup key from the package name and the activity's simple name. Example:
     * "com.example.app" and "com.example.app.ui.MainActivity" give "com.example.app_MainActivity";
     * an activity with no dot is appended whole, and an empty activity gives just the package
     * name.
     */
    private String buildIconKey(String packageName, String activityName) {
        String finalClazz;
        finalClazz = packageName;
        if (MiscUtils.isNotEmpty(activityName)) {

            if (activityName.contains(".")) {
                finalClazz = finalClazz + "_" + activityName.substring(activityName.lastIndexOf(".") + 1);
            } else {
                finalClazz = finalClazz + "_" + activityName;
            }
        }
        return finalClazz;
    }

    /**
     * Returns <external files>/icon/<package path>, recomputing the string only when the requested
     * package differs from the memo; synchronized because worker threads and UI binding both call
     * it.
     */
    public static synchronized File getPackageDir(AppIconPackage aip) {
        if (MiscUtils.isEmpty(cachedIconDir) || !MiscUtils.equalsSafe(aip, cachedPackage)) {
            cachedPackage = aip;
            cachedIconDir = AppEx.getInstance().getExternalFilesDir(null) + File.separator + "icon" + File.separator + aip.getPath();
        }
        return new File(cachedIconDir);
    }

    /**
     * Accepts null and ignores errors from close, so the finally block in importPackage can never
     * throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The nested class delays creating the instance until getInstance is first called.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppIconManager instance = new AppIconManager();
    }
}
