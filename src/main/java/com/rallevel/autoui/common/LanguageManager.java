/*
 * Keeps the app's current language as an uppercase code, starting at "EN", and updates it from the
 * device locale when detectLanguage() is called. isChinese and isNonCjk read that stored code, so
 * they reflect the last detection, not the live locale.
 */
package com.rallevel.autoui.common;

import android.os.Build;
import android.os.LocaleList;

import com.rallevel.autoui.common.util.MiscUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageManager {

    private static String currentLanguage = "EN";


    public static String getLanguage() {
        return currentLanguage;
    }

    public static boolean isChinese() {
        return MiscUtils.equalsSafe(currentLanguage, "CN");
    }

    public static boolean isNonCjk() {
        return !MiscUtils.equalsSafe(currentLanguage, "CN")
                && !MiscUtils.equalsSafe(currentLanguage, "JA")
                && !MiscUtils.equalsSafe(currentLanguage, "KO");
    }

    public static boolean detectLanguage() {
        Locale locale;
        // From API 24 the first entry of the user's locale list is used; earlier versions use the
        // default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        List<String> supportedLanguages = getSupportedLanguages();
        String newLanguage = locale.getLanguage().toUpperCase();
        // The locale code "zh" maps to the app's "CN". Any code outside getSupportedLanguages()
        // falls back to "EN", so "sv" becomes "EN" while "pt" stays "PT".
        if ("ZH".equals(newLanguage)) {
            newLanguage = "CN";
        }
        if (!supportedLanguages.contains(newLanguage)) {
            newLanguage = "EN";
        }
        String log = "nowLanguage:" + currentLanguage + "  newLanguage:" + newLanguage;

        // Returns true only when the stored code changes, so a device set to English returns false
        // on the first call.
        if (MiscUtils.notEquals(newLanguage, currentLanguage)) {
            currentLanguage = newLanguage;
            return true;
        }
        return false;
    }

    public static List<String> getSupportedLanguages() {
        return Arrays.asList("CN", "RU", "EN", "VI", "FR", "IT", "AR", "DE", "ES", "PT", "JA", "NL", "UK", "KO", "MS", "PL", "IW", "TR", "TH", "HI", "RO", "UG");
    }
}
