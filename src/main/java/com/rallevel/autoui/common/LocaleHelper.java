/*
 * Makes the app's resources use the locale saved in LanguageOption instead of the system one, on
 * device codes other than 1, 3, 8, 11 and 13. syncLocale applies the saved locale to the context's
 * configuration and the process defaults, and records the locale it replaced. applyLocale compares
 * the saved choice with that record to decide whether a context must be switched. Until syncLocale
 * has replaced a locale, applyLocale returns every context unchanged.
 */
package com.rallevel.autoui.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.rallevel.autoui.common.setting.LanguageOption;
import com.rallevel.autoui.common.util.MiscUtils;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Parsed from "2", so the override is enabled.
     */
    public static final int deviceModelCode = Integer.parseInt("2");

    public static boolean isLocaleOverrideEnabled() {
        return (deviceModelCode != 1
                && deviceModelCode != 3
                && deviceModelCode != 8
                && deviceModelCode != 11
                && deviceModelCode != 13);
    }

    /**
     * The locale that was in effect before the first override. cacheLocale sets it once, and
     * nothing clears it.
     */
    private static Locale overrideLocale;

    public static Context applyLocale(Context context) {

        if (!isLocaleOverrideEnabled()) {
            return context;
        }

        if (overrideLocale == null) {
            return context;
        }

        Locale saved = LanguageOption.getLocale(context);

        // If the saved choice has the same language and country as the recorded original, the
        // context is returned as is. Otherwise its resources are switched to the saved locale.
        if (MiscUtils.equalsSafe(saved.getCountry(), overrideLocale.getCountry())
                && MiscUtils.equalsSafe(saved.getLanguage(), overrideLocale.getLanguage())) {
            return context;
        }

        return updateContextLocale(context, saved);
    }

    /**
     * Keeps only the first locale passed in, so a later sync cannot replace the original system
     * locale with one that was already overridden.
     */
    private static void cacheLocale(Locale locale) {
        if (overrideLocale == null) {
            overrideLocale = locale;
        }
    }

    public static void syncLocale(Context context) {

        if (!isLocaleOverrideEnabled()) {
            return;
        }

        Locale current = Locale.getDefault();

        Locale saved = LanguageOption.getLocale(context);

        if (MiscUtils.equalsSafe(current, saved)) {
            return;
        }

        // The copy keeps only language and country, dropping any variant or script.
        cacheLocale(new Locale(current.getLanguage(), current.getCountry()));
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(saved);

        // On API 24 and later, the default LocaleList and the JVM default change as well. Below
        // that, only the configuration locale changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList list = new LocaleList(saved);
            LocaleList.setDefault(list);
            config.setLocales(list);
            Locale.setDefault(saved);
        }

        res.updateConfiguration(config, null);
    }

    /**
     * Changes a copy of the configuration and always returns the same context object. A failure is
     * only printed.
     */
    private static Context updateContextLocale(Context context, Locale locale) {
        try {
            Resources res = context.getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }
}
