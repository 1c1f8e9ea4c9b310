/*
 * Reads and writes boolean and string settings in the private preference file "paper_settings"
 * with no in-memory map, so each call goes to the preferences and sees their current values. The
 * two path keys at the end have no default constants.
 */
package com.rallevel.autoui.repertory.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

public class PaperSharedPreUtil {

    private static final String XML_Settings = "paper_settings";


    public static boolean getBoolean(String key, boolean defaultValue) {

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static String getString(String key) {


        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }



    public static void saveBoolean(String key, boolean value) {

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).apply();
    }


    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a getString
     * right after returns the new value.
     */
    public static void saveString(String key, String value) {

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }






    /**
     * getString returns "" for a missing key, the same as for a saved empty string.
     */
    public final static String ZDATA_WIDGET_PAPER_FILE_PATHS_DAY = "ZDATA_WIDGET_PAPER_FILE_PATHS_DAY";

    public final static String ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT = "ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT";





}
