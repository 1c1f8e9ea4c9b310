/*
 * Reads typed options from string resources of the active skin. Every call goes through
 * SkinManager.getSkinString with no caching, so each result reflects whatever the library returns
 * at that moment. Booleans use parseBoolean or an exact "true" match; numbers are parsed and
 * range-checked, and a default replaces invalid or unparsable text. Many readers return a fixed
 * value while a built-in theme is active, without reading the string.
 */
package com.rallevel.autoui.manage.skin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.daynight.DayNightManager;

//皮肤设置
public class SkinSettings {

    /**
     * A built-in theme gives true; otherwise parseBoolean accepts "true" in any letter case and
     * reads null or other text as false.
     */
    public static boolean isOptionA() {


        if (SkinManager.getInstance().isBuiltinTheme()) {
            return true;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_a);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Same as isOptionA, except that built-in themes give false; isOptionC, R, T, U and Z follow
     * this pattern.
     */
    public static boolean isOptionB() {


        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_b);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean isOptionC() {


        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_c);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * No built-in check, so built-in themes read the string too; only the exact text "true",
     * compared via equalsSafe, counts.
     */
    public static boolean isOptionD() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_d);
        return MiscUtils.equalsSafe(value, "true");


    }


    /**
     * No built-in check; null or text other than "true" reads as false.
     */
    public static boolean isOptionE() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_e);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return true;
        }

    }

    /**
     * Keeps values from 0.1 to 1 inclusive; anything outside that range or unparsable gives 1,
     * e.g. "0.5" gives 0.5, while "0.05" and "abc" give 1.
     */
    public static float getFloatOptionB() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_B_float);
        try {
            float v = Float.parseFloat(value);
            // The float is widened to double for the comparison with 0.1; 0.1f widened is slightly
            // above 0.1, so "0.1" passes.
            if (v > 1 || v < 0.1) {
                return 1f;
            }

            return v;
        } catch (Exception e) {
            return 1f;
        }

    }

    /**
     * Keeps 0 to 40; out of range gives 0, but unparsable text, null or "" gives 7, e.g. "41"
     * gives 0 and "7.5" gives 7.
     */
    public static int getIntOptionC() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_C_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 40) {
                return 0;
            }
            return v;
        } catch (Exception e) {
            return 7;
        }

    }

    /**
     * Range 0 to 40 inclusive; out of range and unparsable both give 0.
     */
    public static int getIntOptionD() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_D_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 40) {
                return 0;
            }
            return v;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Range 0 to 20 inclusive; anything else gives 8.
     */
    public static int getIntOptionE() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_E_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 20) {
                return 8;
            }
            return v;
        } catch (Exception e) {
            return 8;
        }

    }

    /**
     * Range 0 to 50 inclusive; anything else gives 10.
     */
    public static int getIntOptionF() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_F_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 50) {
                return 10;
            }
            return v;
        } catch (Exception e) {
            return 10;
        }

    }

    /**
     * Keeps 0.01 to 1; out of range gives 1 but unparsable gives 0.2, so "0.005" gives 1 and "x"
     * gives 0.2.
     */
    public static float getFloatOptionG() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_G_float);
        try {
            float v = Float.parseFloat(value);
            if (v > 1 || v < 0.01f) {
                return 1f;
            }

            return v;
        } catch (Exception e) {
            return 0.2f;

        }
    }

    /**
     * Built-in themes and unparsable text give 0; there is no range check, so "-3" gives -3.
     */
    public static int getIntOptionH() {

        if (SkinManager.getInstance().isBuiltinTheme()) {
            return 0;
        }
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_H_int);

        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Built-in themes and unparsable text give -1; any other int is returned as it is.
     */
    public static int getIntOptionI() {

        if (SkinManager.getInstance().isBuiltinTheme()) {
            return -1;
        }
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_I);
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Range 0 to 40 inclusive; anything else gives 5.
     */
    public static int getIntOptionJ() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_J_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 40) {
                return 5;
            }
            return v;
        } catch (Exception e) {
            return 5;
        }

    }

    /**
     * Range 0 to 40 inclusive; anything else gives 0.
     */
    public static int getIntOptionK() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_K_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 40) {
                return 0;
            }
            return v;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Range 0 to 50 inclusive; anything else gives 10.
     */
    public static int getIntOptionL() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_L_int);
        try {
            int v = Integer.parseInt(value);
            if (v < 0 || v > 50) {
                return 10;
            }
            return v;
        } catch (Exception e) {
            return 10;
        }

    }


    /**
     * isOptionM to P, isOptionV, isImageStretch and isStretchBackground need the exact text "true"
     * and skip the built-in check.
     */
    public static boolean isOptionM() {
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_M_bool);
        return MiscUtils.equalsSafe(value, "true");
    }

    public static boolean isOptionN() {
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_N_bool);
        return MiscUtils.equalsSafe(value, "true");
    }

    public static boolean isOptionO() {
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_O_bool);
        return MiscUtils.equalsSafe(value, "true");
    }


    public static boolean isOptionP() {
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_P_bool);
        return MiscUtils.equalsSafe(value, "true");
    }

    /**
     * No built-in check; parseBoolean rules as in isOptionA.
     */
    public static boolean isOptionQ() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_Q);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isOptionR() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_R);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * Like isOptionA, built-in themes give true.
     */
    public static boolean isOptionS() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return true;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_S);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean isOptionT() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_T);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean isOptionU() {
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_U);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean isOptionV() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_V);
        return MiscUtils.equalsSafe(value, "true");

    }


    public static boolean isImageStretch() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_W);
        return MiscUtils.equalsSafe(value, "true");

    }

    public static boolean isStretchBackground() {

        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_X);
        return MiscUtils.equalsSafe(value, "true");

    }

    /**
     * DayNightManager is consulted only for built-in themes, which give 0.7 at night and 0.85 by
     * day; a skin's own value does not depend on night mode.
     */
    public static float getFloatOptionY() {

        if (SkinManager.getInstance().isBuiltinTheme()) {
            if (DayNightManager.getInstance().isNightMode()) {
                return 0.7f;
            }

            return 0.85f;
        }
        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_Y);
        try {
            float v = Float.parseFloat(value);
            // The string is read as a percentage with no clamp: "80" gives 0.8, "150" gives 1.5,
            // and unparsable text gives 1.
            return v / 100;
        } catch (Exception e) {
            return 1f;
        }

    }

    public static boolean isOptionZ() {

        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }


        String value = SkinManager.getInstance().getSkinString(R.string.theme_option_Z);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * The launcher's named skin flags: a skin turns one on with the string of the same name, and
     * built-in themes leave them off, as most option readers above do.
     */
    private static boolean isSkinFlag(int res) {
        // parseBoolean needs no guard here, because null or any other text simply gives false.
        if (SkinManager.getInstance().isBuiltinTheme()) {
            return false;
        }
        return Boolean.parseBoolean(SkinManager.getInstance().getSkinString(res));
    }

    /**
     * Each of the six flag readers below only selects the string resource passed to isSkinFlag.
     */
    public static boolean isAltStyle() {
        return isSkinFlag(R.string.theme_alt_style);
    }

    public static boolean isExtraViewShown() {
        return isSkinFlag(R.string.theme_extra_view_shown);
    }

    public static boolean isAltBadgeBackground() {
        return isSkinFlag(R.string.theme_alt_badge_background);
    }

    public static boolean isBackDoorShown() {
        return isSkinFlag(R.string.theme_back_door_shown);
    }

    public static boolean isAlbumStyled() {
        return isSkinFlag(R.string.theme_album_styled);
    }

    public static boolean shouldHideCarNumber() {
        return isSkinFlag(R.string.theme_hide_car_number);
    }

}
