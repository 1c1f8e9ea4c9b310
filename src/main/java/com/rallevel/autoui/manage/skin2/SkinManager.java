/*
 * Singleton that picks the active skin from day/night state and drives the skin library. init must
 * run first. It installs NbskinResourceProvider, a fallback resource provider, and a load listener
 * that sets useDarkRes, and it registers for EventBus events. Each NightModeEvent, or a call to
 * updateSkinByTime, reads the day or night skin from preferences and hands it to applySkin. Only a
 * real change reloads the library and posts a SkinChangeEvent. The fallback provider reads the
 * shared skinPackage and useDarkRes fields to pick "_drak" drawables or "_d" colors from the app.
 */
package com.rallevel.autoui.manage.skin2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.skin.event.SkinChangeEvent;
import com.torlarex.libs.duduSkin2.SkinChangeListener;
import com.torlarex.libs.duduSkin2.SkinResourceProvider;
import com.torlarex.libs.duduSkin2.Skinnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinManager extends ContextEx {


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class SkinManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SkinManager INSTANCE = new SkinManager();
    }


    public static SkinManager getInstance() {
        return SkinManagerHolder.INSTANCE;
    }

    /**
     * Identifier of the skin last applied; it stays null until the first onEvent, so the first
     * event always applies a skin.
     */
    private String skinPackage;
    /**
     * Written by onSkinLoaded and read by the fallback provider's lookups.
     */
    private boolean useDarkRes = false;

    /**
     * Returns false and does nothing when the requested skin equals the current one, which keeps
     * repeated night-mode events from reloading.
     */
    private boolean applySkin(String skinPackage) {
        if (MiscUtils.equalsSafe(this.skinPackage, skinPackage)) {
            return false;
        }
        String log = "重新加载皮肤：" + this.skinPackage + " " + skinPackage;
        // The field is set before changeSkin so that load callbacks calling isCustomSkin see the
        // new skin.
        this.skinPackage = skinPackage;
        com.torlarex.libs.duduSkin2.SkinManager.getInstance().changeSkin(this.skinPackage, false);
        return true;
    }


    private SkinManager() {
    }

    /**
     * Color and string lookups are delegated to the library, which resolves them through the
     * active skin and the fallback provider.
     */
    public int getSkinColor(int id) {
        return com.torlarex.libs.duduSkin2.SkinManager.getInstance().getColor(id);
    }

    public String getSkinString(int id) {
        return com.torlarex.libs.duduSkin2.SkinManager.getInstance().getString(id);
    }

    public void addSkinListener(Skinnable skinnable) {
        com.torlarex.libs.duduSkin2.SkinManager.getInstance().register(skinnable);
    }

    public void removeSkinListener(Skinnable skinnable) {
        com.torlarex.libs.duduSkin2.SkinManager.getInstance().unregister(skinnable);
    }

    /**
     * The application is stored as the context first, and the library is set up before EventBus
     * registration so no event can arrive before the providers exist.
     */
    public void init(Application application) {
        setContext(application);

        long ts = System.currentTimeMillis();
        com.torlarex.libs.duduSkin2.SkinManager.getInstance().init(application, new NbskinResourceProvider());
        // Fallback lookups run against the app's own resources and may swap in a dark variant by
        // naming convention.
        com.torlarex.libs.duduSkin2.SkinManager.getInstance().setFallbackProvider(new SkinResourceProvider() {
            @Override
            public String getString(int id, String entryName) {
                return application.getResources().getString(id);
            }

            @Override
            public Drawable getDrawable(int id, String entryName) {
                // With a built-in skin the original id is used unchanged.
                if (isCustomSkin()) {
                    return ContextCompat.getDrawable(application, id);
                }

                // When the loaded skin requests dark resources, an "nbskin_" drawable is replaced
                // by its "_drak" twin if the app has one. For example, nbskin_bg uses
                // nbskin_bg_drak, and it stays nbskin_bg if that twin is missing.
                if (useDarkRes) {
                    if (entryName.length() > 3) {
                        if (entryName.startsWith("nbskin_")) {
                            int id2 = application.getResources().getIdentifier(entryName + "_drak",
                                    "drawable", application.getPackageName());
                            if (id2 > 0) {
                                id = id2;
                            }
                        }
                    }
                }
                return ContextCompat.getDrawable(application, id);
            }

            @Override
            public int getColor(int id, String entryName) {
                if (isCustomSkin()) {
                    return ContextCompat.getColor(application, id);
                }
                if (useDarkRes) {
                    if (entryName.length() > 3) {
                        // Light colors end in "_l" and their dark twins end in "_d". For example,
                        // text_main_l (length 11) is cut to text_main and looked up as
                        // text_main_d. The length check excludes names of three characters or
                        // fewer, such as "a_l".
                        if (entryName.endsWith("_l")) {
                            int id2 = application.getResources().getIdentifier(entryName.substring(0, entryName.length() - 2) + "_d",
                                    "color", application.getPackageName());
                            if (id2 > 0) {
                                id = id2;
                            }
                        }
                    }
                }

                return ContextCompat.getColor(application, id);
            }

            @Override
            public ColorStateList getColorStateList(int id, String entryName) {
                if (isCustomSkin()) {
                    return ContextCompat.getColorStateList(application, id);
                }
                if (useDarkRes) {
                    if (entryName.length() > 3) {
                        // This applies the same "_l" to "_d" swap as getColor, for color state
                        // lists.
                        if (entryName.endsWith("_l")) {
                            int id2 = application.getResources().getIdentifier(entryName.substring(0, entryName.length() - 2) + "_d",
                                    "color", application.getPackageName());
                            if (id2 > 0) {
                                id = id2;
                            }
                        }
                    }
                }

                return ContextCompat.getColorStateList(application, id);
            }
        });

        com.torlarex.libs.duduSkin2.SkinManager.getInstance().setListener(new SkinChangeListener() {
            @Override
            public void onSkinChangeFinished() {

            }

            @Override
            public void onSkinLoaded(Resources resources, String pkgName) {
                // The flag is reset on every load so that a skin lacking the flag does not inherit
                // the previous skin's value.
                useDarkRes = false;
                if (isCustomSkin()) {
                    return;
                }

                // The loaded skin opts in with the string resource nbskin_use_drak_res.
                // parseBoolean gives true only for "true", ignoring case. If getString throws, the
                // flag stays false from the reset above.
                int id = resources.getIdentifier("nbskin_use_drak_res", "string", pkgName);
                try {
                    if (id > 0) {
                        useDarkRes = Boolean.parseBoolean(resources.getString(id));
                    } else {
                        useDarkRes = false;
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });

        // Registration lets onEvent receive NightModeEvent on a background thread.
        EventBus.getDefault().register(this);


        long ts2 = System.currentTimeMillis();
        String initLog = "init time:" + (ts2 - ts);
    }

    /**
     * Returns true only when the current skin is one of the two built-in package names; in that
     * case the fallback provider skips all dark-variant swapping.
     */
    public boolean isCustomSkin() {
        return MiscUtils.equalsSafe("com.torlarex.carlauncher.nbskin", skinPackage) ||
                MiscUtils.equalsSafe("com.torlarex.carlauncher.dnbskin", skinPackage);
    }

    public void updateSkinByTime() {
        // This runs the same path as a NightModeEvent, on a ThreadManager thread, using the
        // current night-mode state.
        ThreadManager.getInstance().execute(() -> onEvent(new NightModeEvent(DayNightManager.getInstance().isNightMode())));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onEvent(NightModeEvent event) {
        String skinPackage;
        if (event.isNight()) {
            // Night uses the saved night skin. If none is saved, the dark built-in skin is used
            // and written back, so later events read a stored value.
            skinPackage = PrefUtil.get("SDATA_STATE_BAR_SKIN_NIGHT");
            if (MiscUtils.isEmpty(skinPackage)) {
                skinPackage = "com.torlarex.carlauncher.dnbskin";
                PrefUtil.put("SDATA_STATE_BAR_SKIN_NIGHT", skinPackage);
            }
        } else {
            // Day does the same with the day key and the light built-in skin.
            skinPackage = PrefUtil.get("SDATA_STATE_BAR_SKIN_DAY");
            if (MiscUtils.isEmpty(skinPackage)) {
                skinPackage = "com.torlarex.carlauncher.nbskin";
                PrefUtil.put("SDATA_STATE_BAR_SKIN_DAY", skinPackage);
            }
        }

        String log = "skinInfo:" + skinPackage;

        // Listeners are told through the inherited postEvent only when the skin actually changed.
        if (applySkin(skinPackage)) {
            postEvent(new SkinChangeEvent(skinPackage));
        }
    }
}
