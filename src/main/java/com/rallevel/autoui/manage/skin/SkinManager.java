/*
 * Keeps the skin library's active skin in step with day/night mode and the launcher mode. init
 * must run first: it builds the built-in day and night entries, installs SkinResourceProvider,
 * adds fallbacks that read app resources and a load listener, then registers for EventBus. Each
 * NightModeEvent or postSkinChanged call resolves the saved skin through resolveSkinInfo.
 * applySkin switches the library only when the mark changed, and a MessageEvent then announces the
 * new mark. currentMark and useDarkRes are shared by these paths and by the fallback callbacks.
 */
package com.rallevel.autoui.manage.skin;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.notice.MessageEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.SkinFallback;
import com.torlarex.libs.duduSkin.SkinLoadListener;
import com.torlarex.libs.duduSkin.Skinnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinManager extends ContextEx {


    /**
     * Class initialisation of the holder creates the single instance lazily, once, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SkinManager instance = new SkinManager();

    }

    public static SkinManager getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * Mark last passed to changeSkin, null until the first applySkin; isBuiltinTheme reads it, so
     * it reflects the applied skin, not the saved preference.
     */
    private String currentMark;

    /**
     * Set in init; findSkinInfo returns them for the built-in marks without a database query, and
     * resolveSkinInfo falls back to them.
     */
    private SkinInfo dayTheme;
    private SkinInfo nightTheme;

    /**
     * Set by the load listener on each skin load; when true for a non-built-in skin, the fallbacks
     * try a "_drak" resource first.
     */
    private boolean useDarkRes = false;


    /**
     * May still rewrite the saved preference to a built-in mark, because resolveSkinInfo does so
     * whenever the saved skin is missing or rejected.
     */
    public SkinInfo getSkinInfo(boolean isNight) {
        return resolveSkinInfo(isNight, null);
    }

    public Drawable getDrawable(String name) {
        return com.torlarex.libs.duduSkin.SkinManager.getInstance().getDrawableByName(name);
    }

    public SkinInfo getNightTheme() {
        return nightTheme;
    }

    public SkinInfo getDayTheme() {
        return dayTheme;
    }

    public boolean isBuiltinTheme() {
        return MiscUtils.equalsSafe("com.torlarex.carlauncher.theme", currentMark) || MiscUtils.equalsSafe("com.torlarex.carlauncher.dtheme", currentMark);
    }


    /**
     * Runs the night-mode handler on a ThreadManager worker; if the resolved mark equals
     * currentMark, nothing reloads and no MessageEvent is posted.
     */
    public void postSkinChanged() {

        ThreadManager.getInstance().execute(() -> onEvent(new NightModeEvent(DayNightManager.getInstance().isNightMode())));
    }

    /**
     * Delivered on an EventBus background thread once init has registered this instance. A saved
     * skin rejected for the launcher mode only triggers a toast; the built-in theme put in its
     * place still goes to applySkin.
     */
    @Subscribe(
            threadMode = ThreadMode.BACKGROUND
    )
    public void onEvent(NightModeEvent event) {

        // Set true only when a saved skin exists but fails a mode check, not when none is saved.
        Ref<Boolean> changeLauncherModeRef = new Ref<>(false);

        SkinInfo skinInfo = resolveSkinInfo(event.isNight(), changeLauncherModeRef);


        String message = "skinInfo  " + skinInfo;

        if (changeLauncherModeRef.get()) {
            ToastManager.getInstance().showResource(R.string.toast_skin_no_supported_mode);

        }


        if (applySkin(skinInfo)) {
            postEvent(new MessageEvent(skinInfo.getMark()));

        }
    }

    private SkinManager() {


    }


    /**
     * Every mark other than the two built-ins, null included, is looked up in DbManage by key;
     * null means no stored record.
     */
    private SkinInfo findSkinInfo(String mark) {
        SkinInfo skinInfo = null;
        if (MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.theme")) {
            skinInfo = dayTheme;
        }

        if (MiscUtils.equalsSafe(mark, "com.torlarex.carlauncher.dtheme")) {
            skinInfo = nightTheme;
        }

        if (skinInfo == null) {
            skinInfo = DbManage.self().get(SkinInfo.class, mark);
        }

        return skinInfo;

    }

    public void addListener(Skinnable skinnable) {
        com.torlarex.libs.duduSkin.SkinManager.getInstance().addSkinnable(skinnable);
    }

    public void removeListener(Skinnable skinnable) {
        com.torlarex.libs.duduSkin.SkinManager.getInstance().removeSkinnable(skinnable);
    }

    /**
     * SkinSettings reads all its options through getSkinString.
     */
    public Drawable getSkinDrawable(int resId) {
        return com.torlarex.libs.duduSkin.SkinManager.getInstance().getDrawable(resId);
    }

    public String getSkinString(int resId) {
        return com.torlarex.libs.duduSkin.SkinManager.getInstance().getString(resId);
    }

    /**
     * Call once with the Application before anything else; EventBus registration comes last, so no
     * NightModeEvent is handled before the entries, loader, fallback and listener exist.
     */
    public void init(final Application application) {
        setContext(application);
        long start = System.currentTimeMillis();


        // "MAIN|MINIM|UN" passes every SkinSupportUtils check, so the built-ins are always
        // acceptable as resolveSkinInfo's fallback.
        dayTheme = new SkinInfo().setMark("com.torlarex.carlauncher.theme").setName(StringResHelper.getString(R.string.mode_day)).setSupportMode("MAIN|MINIM|UN");
        nightTheme = new SkinInfo().setMark("com.torlarex.carlauncher.dtheme").setName(StringResHelper.getString(R.string.mode_night)).setSupportMode("MAIN|MINIM|UN");


        com.torlarex.libs.duduSkin.SkinManager.getInstance().init(application, new SkinResourceProvider());


        // Every method returns a resource from the application's own package; only drawables and
        // colors can switch to a "_drak" variant, and never for a built-in theme.
        com.torlarex.libs.duduSkin.SkinManager.getInstance().setFallbackProvider(new SkinFallback() {
            @Override
            public String getFallbackString(int stringId, String resourceName) {
                return application.getResources().getString(stringId);
            }

            @Override
            public Drawable getFallbackDrawable(int drawableId, String resourceName) {
                if (isBuiltinTheme()) {
                    return ContextCompat.getDrawable(application, drawableId);
                }
                if (useDarkRes) {
                    // getIdentifier returns 0 when the name is absent, so the requested id is
                    // used. Example: resourceName "bg_main" tries drawable "bg_main_drak".
                    int identifier = application.getResources().getIdentifier(resourceName + "_drak", "drawable", application.getPackageName());
                    if (identifier > 0) {
                        return ContextCompat.getDrawable(application, identifier);
                    }
                }

                return ContextCompat.getDrawable(application, drawableId);
            }

            @Override
            public int getFallbackColor(int colorId, String resourceName) {
                if (isBuiltinTheme()) {
                    return ContextCompat.getColor(application, colorId);
                }

                if (useDarkRes) {
                    int identifier = application.getResources().getIdentifier(resourceName + "_drak", "color", application.getPackageName());
                    if (identifier > 0) {
                        return ContextCompat.getColor(application, identifier);
                    }
                }

                return ContextCompat.getColor(application, colorId);
            }

            @Override
            public ColorStateList getFallbackColorStateList(int colorId, String resourceName) {

                if (isBuiltinTheme()) {
                    return ContextCompat.getColorStateList(application, colorId);
                }
                if (useDarkRes) {
                     int identifier = application.getResources().getIdentifier(resourceName + "_drak", "color", application.getPackageName());
                    if (identifier > 0) {
                        return ContextCompat.getColorStateList(application, identifier);
                    }
                }
                return ContextCompat.getColorStateList(application, colorId);
            }
        });


        com.torlarex.libs.duduSkin.SkinManager.getInstance().setSkinListener(new SkinLoadListener() {
            @Override
            public void onSkinLoaded(Resources resources,String mark) {

                // Starts from the night-mode state on each load; a built-in theme keeps that
                // value, though the fallbacks ignore it for built-ins.
                useDarkRes = DayNightManager.getInstance().isNightMode();
                if (isBuiltinTheme()) {
                    return;
                }

                // A skin can override the flag with its own string "theme_use_drak_res", found by
                // using the mark as package name; parseBoolean yields true only for "true" in any
                // letter case.
                int skinStringId = resources.getIdentifier("theme_use_drak_res", "string", mark);

                if (skinStringId > 0) {
                    try {
                        useDarkRes = Boolean.parseBoolean(resources.getString(skinStringId));
                    } catch (Exception ignored) {
                    }

                }

            }

            @Override
            public void onSkinChanged() {

            }
        });


        EventBus.getDefault().register(this);

        String message = "init time:" + (System.currentTimeMillis() - start);
    }

    /**
     * Passes the context to the library's releaseContext; this class keeps no reference to it.
     */
    public void attachContext(Context context) {

        com.torlarex.libs.duduSkin.SkinManager.getInstance().releaseContext(context);
    }

    public int getSkinColor(int resId) {
        return com.torlarex.libs.duduSkin.SkinManager.getInstance().getColor(resId);
    }

    /**
     * Returns false with no effect for an unchanged mark. currentMark is set before changeSkin, so
     * isBuiltinTheme already reports the new skin during any callback made while switching.
     */
    private boolean applySkin(SkinInfo skinInfo) {

        if (MiscUtils.equalsSafe(currentMark, skinInfo.getMark())) {
            return false;//重复加载
        }


        String message = "重新加载皮肤：" + currentMark + " " + skinInfo.getMark();
        currentMark = skinInfo.getMark();

        com.torlarex.libs.duduSkin.SkinManager.getInstance().changeSkin(currentMark, false);

        return true;

    }


    /**
     * Returns a built-in theme when the saved skin is missing, unknown or rejected, and writes
     * that built-in mark back. Outside modes 1 and 4 the key carries the saved mode, e.g. mode 3
     * reads "SDATA_APP_SKIN_NIGHT3"; modes 1 and 4 use the bare key.
     */
    public SkinInfo resolveSkinInfo(boolean isNight, Ref<Boolean> changeLauncherModeRef) {
        SkinInfo skinInfo = null;

        if (isNight) {

            SkinInfo save = null;
            if (SkinSupportUtils.isNormalMode()) {
                String skinNightName = PrefUtil.getString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode());

                // An empty per-mode key borrows the shared key for this call only, while the
                // per-mode key is set to the built-in mark. Example: mode 3 with skin X under the
                // shared key resolves X now, but the built-in night theme next time.
                if (MiscUtils.isEmpty(skinNightName)) {
                    skinNightName = PrefUtil.getString("SDATA_APP_SKIN_NIGHT");
                    PrefUtil.putString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode(), "com.torlarex.carlauncher.dtheme");
                }
                save = findSkinInfo(skinNightName);

            } else {

                String skinNightName = PrefUtil.getString("SDATA_APP_SKIN_NIGHT");
                save = findSkinInfo(skinNightName);
            }

            if (save != null) {


                skinInfo = save;

                // Only the first matching check applies: car mode needs "UN", saved modes 2 and 6
                // need "MINIM", and modes 1 and 4 need "MAIN" or an empty supportMode.
                if (LauncherMode.isCarMode() && !SkinSupportUtils.supportsUnlock(skinInfo)) {
                    skinInfo = null;
                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                } else if ((LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) && !SkinSupportUtils.supportsMinimized(skinInfo)) {
                    skinInfo = null;

                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                } else if (SkinSupportUtils.isSpecialMode() && !SkinSupportUtils.supportsMain(skinInfo)) {
                    skinInfo = null;
                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                }
            }

            // Overwrites the key that was read, so a rejected or missing choice is not retried.
            if (skinInfo == null) {


                if (SkinSupportUtils.isNormalMode()) {
                    PrefUtil.putString("SDATA_APP_SKIN_NIGHT" + LauncherMode.loadSavedMode(), "com.torlarex.carlauncher.dtheme");
                } else {
                    PrefUtil.putString("SDATA_APP_SKIN_NIGHT", "com.torlarex.carlauncher.dtheme");
                }
                skinInfo = nightTheme;//第一次以及找不到皮肤
            }


        } else {
            // Mirrors the night branch with the DAY keys, the built-in day mark and dayTheme.
            SkinInfo save = null;
            if (SkinSupportUtils.isNormalMode()) {
                String skinDayName = PrefUtil.getString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode());

                if (MiscUtils.isEmpty(skinDayName)) {
                    skinDayName = PrefUtil.getString("SDATA_APP_SKIN_DAY");
                    PrefUtil.putString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode(), "com.torlarex.carlauncher.theme");
                }
                save = findSkinInfo(skinDayName);

            } else {

                String skinDayName = PrefUtil.getString("SDATA_APP_SKIN_DAY");
                save = findSkinInfo(skinDayName);
            }
            if (save != null) {


                skinInfo = save;

                if (LauncherMode.isCarMode() && !SkinSupportUtils.supportsUnlock(skinInfo)) {
                    skinInfo = null;
                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                } else if ((LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) && !SkinSupportUtils.supportsMinimized(skinInfo)) {
                    skinInfo = null;

                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                } else if (SkinSupportUtils.isSpecialMode() && !SkinSupportUtils.supportsMain(skinInfo)) {
                    skinInfo = null;
                    if (changeLauncherModeRef != null) {
                        changeLauncherModeRef.set(true);
                    }
                }
            }

            if (skinInfo == null) {

                if (SkinSupportUtils.isNormalMode()) {
                    PrefUtil.putString("SDATA_APP_SKIN_DAY" + LauncherMode.loadSavedMode(), "com.torlarex.carlauncher.theme");
                } else {
                    PrefUtil.putString("SDATA_APP_SKIN_DAY", "com.torlarex.carlauncher.theme");
                }
                skinInfo = dayTheme;
            }


        }
        return skinInfo;
    }


}
