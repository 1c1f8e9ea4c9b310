/*
 * Represents selectable UI languages as options keyed by a language tag, together with a
 * process-wide cached Locale derived from the saved tag. saveLanguage and apply write the tag
 * through SettingsCache and clear the cached locale, and getLocale rebuilds it lazily on its next
 * call. getCurrent and getSavedTag read the stored tag, one without and one with a Context, and
 * fromLanguageTag turns a tag into an option. Options compare and hash by languageTag only. The
 * SP_LANGUAGE_ constants are the case labels of both switch statements.
 */
package com.rallevel.autoui.common.setting;

import android.content.Context;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageOption implements NamedItem {

    /**
     * Public final fields: getName returns name, and languageTag alone drives equals and hashCode.
     */
    public final String name;
    public final String languageTag;

    public LanguageOption(String name, String languageTag) {
        this.name = name;
        this.languageTag = languageTag;
    }

    /**
     * A null tag is replaced before the switch, because switching on a null String throws
     * NullPointerException.
     */
    public static LanguageOption fromLanguageTag(String languageTag) {
        if (languageTag == null) {
            languageTag = "";
        }

        switch (languageTag) {
            // SP_LANGUAGE_DEFAULT and the default branch take their name from the same string
            // resource.
            case SP_LANGUAGE_DEFAULT:
                return new LanguageOption(StringResHelper.getString(2131690393), "");
            case SP_LANGUAGE_EN:
                return new LanguageOption("", "");
            case SP_LANGUAGE_ZH_CN:
                return new LanguageOption("", "");
            case SP_LANGUAGE_ZH_TW:
                return new LanguageOption("", "");
            case SP_LANGUAGE_ZH_HK:
                return new LanguageOption("", "");
            case SP_LANGUAGE_RU_RU:
                return new LanguageOption("", "");
            case SP_LANGUAGE_TH_TH:
                return new LanguageOption("", "");
            case SP_LANGUAGE_FR_FR:
                return new LanguageOption("", "");
            case SP_LANGUAGE_DE_DE:
                return new LanguageOption("", "");
            case SP_LANGUAGE_IT_IT:
                return new LanguageOption("", "");
            case SP_LANGUAGE_ES_ES:
                return new LanguageOption("", "");
            case SP_LANGUAGE_PT_PT:
                return new LanguageOption("", "");
            case SP_LANGUAGE_PT_BR:
                return new LanguageOption("", "");
            case SP_LANGUAGE_TR_TR:
                return new LanguageOption("", "");
            case SP_LANGUAGE_EN_US:
                return new LanguageOption("", "");
            case SP_LANGUAGE_JA_JP:
                return new LanguageOption("", "");
            case SP_LANGUAGE_KO_KR:
                return new LanguageOption("", "");
            case SP_LANGUAGE_CS_CZ:
                return new LanguageOption("", "");
            case SP_LANGUAGE_SK_SK:
                return new LanguageOption("", "");
            case SP_LANGUAGE_HI_IN:
                return new LanguageOption("", "");
            case SP_LANGUAGE_UG_CN:
                return new LanguageOption("", "");
            case SP_LANGUAGE_NL_NL:
                return new LanguageOption("", "");
            case SP_LANGUAGE_PL_PL:
                return new LanguageOption("", "");
            case SP_LANGUAGE_UK_UA:
                return new LanguageOption("", "");
            case SP_LANGUAGE_VI_VN:
                return new LanguageOption("", "");
            case SP_LANGUAGE_RO_RO:
                return new LanguageOption("", "");
            case SP_LANGUAGE_SR_RS:
                return new LanguageOption("", "");
            case SP_LANGUAGE_MS_MY:
                return new LanguageOption("", "");
            default:
                return new LanguageOption(StringResHelper.getString(2131690393), "");
        }
    }

    /**
     * Returns false for SP_LANGUAGE_DEFAULT and every listed tag, and true for any other string. A
     * null argument throws, since a String switch on null throws NullPointerException. In
     * getLocale, a true result sends the locale back to Locale.getDefault().
     */
    private static boolean isCustomLanguage(String languageTag) {
        switch (languageTag) {
            case SP_LANGUAGE_DEFAULT:
                return false;
            case SP_LANGUAGE_EN:
            case SP_LANGUAGE_ZH_CN:
            case SP_LANGUAGE_ZH_TW:
            case SP_LANGUAGE_ZH_HK:
            case SP_LANGUAGE_RU_RU:
            case SP_LANGUAGE_TH_TH:
            case SP_LANGUAGE_FR_FR:
            case SP_LANGUAGE_DE_DE:
            case SP_LANGUAGE_IT_IT:
            case SP_LANGUAGE_ES_ES:
            case SP_LANGUAGE_PT_PT:
            case SP_LANGUAGE_PT_BR:
            case SP_LANGUAGE_TR_TR:
            case SP_LANGUAGE_EN_US:
            case SP_LANGUAGE_JA_JP:
            case SP_LANGUAGE_KO_KR:
            case SP_LANGUAGE_CS_CZ:
            case SP_LANGUAGE_SK_SK:
            case SP_LANGUAGE_HI_IN:
            case SP_LANGUAGE_UG_CN:
            case SP_LANGUAGE_NL_NL:
            case SP_LANGUAGE_PL_PL:
            case SP_LANGUAGE_UK_UA:
            case SP_LANGUAGE_VI_VN:
            case SP_LANGUAGE_RO_RO:
            case SP_LANGUAGE_SR_RS:
            case SP_LANGUAGE_MS_MY:
                return false;
            default:
                return true;
        }
    }

    /**
     * Reads without a Context, unlike getSavedTag; getCurrentOption passes this result to
     * fromLanguageTag.
     */
    public static String getCurrent() {
        return SettingsCache.getString("", "");
    }

    /**
     * Each of the 28 array entries is passed through fromLanguageTag in order, giving one option
     * per entry.
     */
    public static List<LanguageOption> getAll() {
        String[] languageTagArray = {"", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", ""};
        List<LanguageOption> list = new ArrayList<>();
        for (String langiage : languageTagArray) {
            list.add(fromLanguageTag(langiage));
        }
        return list;
    }

    /**
     * Tags are compared through MiscUtils.equalsSafe. hashCode calls languageTag.hashCode()
     * directly and so requires a non-null tag, which fromLanguageTag always supplies.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LanguageOption) {
            return MiscUtils.equalsSafe(languageTag, ((LanguageOption) obj).languageTag);
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return languageTag.hashCode();
    }

    /**
     * Lazily computed cache shared by all callers; null means the next getLocale call rebuilds it
     * from the saved tag.
     */
    private static Locale locale;

    /**
     * Computed once and then reused until saveLanguage clears it. Tags that isCustomLanguage
     * flags, and the compared tag, take Locale.getDefault() as it is at that moment, so later
     * changes to the default are not seen until the cache is cleared. Other tags are split: a
     * two-element result becomes language and country, and anything else is parsed by
     * Locale.forLanguageTag.
     */
    public static Locale getLocale(Context context) {
        if (locale == null) {
            String languageTag = getSavedTag(context);
            if (isCustomLanguage(languageTag) || MiscUtils.equalsSafe(languageTag, "")) {
                locale = Locale.getDefault();
            } else {
                String[] arr = languageTag.split("");
                if (arr.length == 2) {
                    locale = new Locale(arr[0], arr[1]);
                } else {
                    locale = Locale.forLanguageTag(languageTag);
                }
            }
        }

        return locale;
    }

    /**
     * A null tag is written as a string rather than as null. Clearing locale after the write makes
     * the next getLocale derive its result from the new tag.
     */
    public static void saveLanguage(String languageTag) {
        SettingsCache.putString("", languageTag == null ? "" : languageTag);
        locale = null;
    }

    /**
     * Combines getCurrent with fromLanguageTag, so the result carries the name fromLanguageTag
     * assigns to the stored tag.
     */
    public static LanguageOption getCurrentOption() {
        return fromLanguageTag(getCurrent());
    }

    public static String getSavedTag(Context context) {
        return SettingsCache.getString(context, "", "");
    }

    /**
     * A null option is ignored, so neither the stored tag nor the cached locale changes.
     */
    public static void apply(LanguageOption option) {
        if (option != null) {
            saveLanguage(option.languageTag);
        }
    }

    /**
     * Adding a language needs a case in both fromLanguageTag and isCustomLanguage; otherwise
     * isCustomLanguage reports the new tag as custom and getLocale falls back to the default
     * locale.
     */
    public static final String SP_LANGUAGE_DEFAULT = "default";
    public static final String SP_LANGUAGE_EN = "en";
    public static final String SP_LANGUAGE_ZH_CN = "zh-CN";
    public static final String SP_LANGUAGE_ZH_TW = "zh-TW";
    public static final String SP_LANGUAGE_ZH_HK = "zh-HK";
    public static final String SP_LANGUAGE_RU_RU = "ru-RU";
    public static final String SP_LANGUAGE_TH_TH = "th-TH";
    public static final String SP_LANGUAGE_FR_FR = "fr-FR";
    public static final String SP_LANGUAGE_DE_DE = "de-DE";
    public static final String SP_LANGUAGE_IT_IT = "it-IT";
    public static final String SP_LANGUAGE_ES_ES = "es-ES";
    public static final String SP_LANGUAGE_PT_PT = "pt-PT";
    public static final String SP_LANGUAGE_PT_BR = "pt-BR";
    public static final String SP_LANGUAGE_TR_TR = "tr-TR";
    public static final String SP_LANGUAGE_EN_US = "en-US";
    public static final String SP_LANGUAGE_JA_JP = "ja-JP";
    public static final String SP_LANGUAGE_KO_KR = "ko-KR";
    public static final String SP_LANGUAGE_CS_CZ = "cs-CZ";
    public static final String SP_LANGUAGE_SK_SK = "sk-SK";
    public static final String SP_LANGUAGE_HI_IN = "hi-IN";
    public static final String SP_LANGUAGE_UG_CN = "ug-CN";
    public static final String SP_LANGUAGE_NL_NL = "nl-NL";
    public static final String SP_LANGUAGE_PL_PL = "pl-PL";
    public static final String SP_LANGUAGE_UK_UA = "uk-UA";
    public static final String SP_LANGUAGE_VI_VN = "vi-VN";
    public static final String SP_LANGUAGE_RO_RO = "ro-RO";
    public static final String SP_LANGUAGE_SR_RS = "sr-RS";
    public static final String SP_LANGUAGE_MS_MY = "ms-MY";
}
