/*
 * Stores typed settings in the private preference file "byd_settings" using the same read-through
 * cache rule as BtSharedPreUtil, but with its own map, passed to that class's cacheRead. Getters
 * answer from the map when it holds an object of their type; otherwise they read the file with the
 * caller's default and cache the result. Savers update the map before apply(). Most of the class
 * is key strings, most of them paired with a _DEFAULT constant whose type tells which getter and
 * saver match the key.
 */
package com.rallevel.autoui.repertory.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BydSharedPreUtil {

   /**
    * This file is separate from the other utilities' files, so a key string used in several of
    * them holds a separate value in each.
    */
   private static final String XML_Settings = "byd_settings";


    /**
     * This class's own cache; it never answers reads made through the other preference classes,
     * even for the same key string.
     */
    private static final Map<String, Object> tempMap =  Collections.synchronizedMap(new HashMap<>());


    public static boolean getBoolean(String key, boolean defaultValue) {
       Object get = tempMap.get(key);
       if (get instanceof Boolean) {
           return (boolean) get;
       }

       SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
       boolean value = sharedPreferences.getBoolean(key, defaultValue);
       // Uses the package-private cacheRead of BtSharedPreUtil on this map, so a newer cached
       // value of the same type, written by a concurrent save, is kept.
       BtSharedPreUtil.cacheRead(tempMap, key, value);
       return value;
    }

    public static float getFloat(String key, float defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Float) {
                return (float) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            float value = sharedPreferences.getFloat(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInteger(String key, int defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Integer) {
                return (int) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            int value = sharedPreferences.getInt(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Long) {
                return (long) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            long value = sharedPreferences.getLong(key, defaultValue);
            // Reading a missing key such as ZDATA_BYD_LAST_RESTART_APP_TIME caches the default
            // passed in, so later calls skip the file until saveLong runs.
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key) {

        Object get = tempMap.get(key);
        if (get instanceof String) {
            return (String) get;
        }

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        // A missing key yields "" rather than any key's _DEFAULT string, and that "" is cached.
        String value = sharedPreferences.getString(key, "");
        if (value != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, value);
        }
        return value;
    }



    public static void saveBoolean(String key, boolean value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void saveFloat(String key, float value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void saveInteger(String key, int value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void saveLong(String key, Long value) {
        // Null removes the key from both the cache and the file, so later getLong calls return
        // their caller's default.
        if (value != null) {
            tempMap.put(key, value);
        } else {
            tempMap.remove(key);
        }
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        if (value != null) {
            sharedPreferences.edit().putLong(key, value).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public static void saveString(String key, String value) {
        // Null drops only the cached entry here, which sends the next getString back to the file.
        if (value != null) {
            tempMap.put(key, value);
        } else {
            tempMap.remove(key);
        }
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        Object get = tempMap.get(key);
        if (get instanceof String) {
            return (String) get;
        }

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(key, defaultValue);
        // A null default for a missing key returns null without caching it.
        if (value != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, value);
        }
        return value;
    }









    /**
     * This key has no default constant here, so each caller passes its own default, and the
     * default's type decides which getter fits.
     */
    public final static String ZDATA_BYD_CLEAR_FULL_ELEC_DATA = "ZDATA_BYD_CLEAR_FULL_ELEC_DATA";


    /**
     * Same key string as BtSharedPreUtil.ZDATA_LAST_RESTART_APP_TIME, yet stored in this class's
     * file and cache, so the two never share a value.
     */
    public final static String ZDATA_BYD_LAST_RESTART_APP_TIME = "ZDATA_BYD_LAST_RESTART_APP_TIME";

    public final static long ZDATA_BYD_LAST_RESTART_APP_TIME_DEFAULT = -1L;


    /**
     * Boolean keys like this one must be read with getBoolean. A getInteger or getLong on them
     * misses the cache, hits a type mismatch in the file and returns the caller's default.
     */
    public final static String SDATA_ACC_NEED_RESTART = "SDATA_ACC_NEED_RESTART";
    public final static boolean SDATA_ACC_NEED_RESTART_DEFAULT = false;


    public final static String SDATA_ACC_OFF_STOP_TRIP = "SDATA_ACC_OFF_STOP_TRIP";
    public final static boolean SDATA_ACC_OFF_STOP_TRIP_DEFAULT = false;




    public final static String ZDATA_BYD_USE_PIP_MANAGE = "ZDATA_BYD_USE_PIP_MANAGE";

    public final static boolean ZDATA_BYD_USE_PIP_MANAGE_DEFAULT = false;


    public final static String SDATA_PROMPT_REPLACE_AUTO = "SDATA_PROMPT_REPLACE_AUTO";

    public final static boolean SDATA_PROMPT_REPLACE_AUTO_DEFAULT = false;

    public final static String SDATA_PROMPT_USE_TIME_REPLACE_HEAD = "SDATA_PROMPT_USE_TIME_REPLACE_HEAD";

    public final static boolean SDATA_PROMPT_USE_TIME_REPLACE_HEAD_DEFAULT = false;

    public final static String SDATA_PROMPT_SHOW_ZHEDIE = "SDATA_PROMPT_SHOW_ZHEDIE";
    /**
     * This is the only prompt setting here whose default is true.
     */
    public final static boolean SDATA_PROMPT_SHOW_ZHEDIE_DEFAULT = true;

    /**
     * This key has no default constant and no type fixed by this class, so callers choose the
     * getter.
     */
    public final static String SDATA_PROMPT_HIDE_APP = "SDATA_PROMPT_HIDE_APP";





    public final static String SDATA_CAR_INFO_WARN_POWER = "SDATA_CAR_INFO_WARN_POWER";

    /**
     * These four keys hold ints saved with saveInteger; for a missing key, getInteger returns and
     * caches whatever default the caller passes.
     */
    public final static int SDATA_CAR_INFO_WARN_POWER_DEFAULT = 10;

    public final static String SDATA_CAR_INFO_WARN_FUEL = "SDATA_CAR_INFO_WARN_FUEL";

    public final static int SDATA_CAR_INFO_WARN_FUEL_DEFAULT = 100;

    public final static String SDATA_CAR_INFO_WARN_ELEC = "SDATA_CAR_INFO_WARN_ELEC";

    public final static int SDATA_CAR_INFO_WARN_ELEC_DEFAULT = 100;

    public final static String SDATA_CAR_INFO_WARN_REV = "SDATA_CAR_INFO_WARN_REV";

    /**
     * Unlike the other three defaults in this group, this one is negative.
     */
    public final static int SDATA_CAR_INFO_WARN_REV_DEFAULT = -1;






    /**
     * Its default, SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE_DEFAULT, is declared further down,
     * after the window keys.
     */
    public final static String SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE = "SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE";

    /**
     * This key and the next have no default constant. The two underscore-ending keys after them
     * pair with the defaults named without the trailing underscore.
     */
    public final static String SDATA_BYD_AWINH_FOLLOW_CONTROL = "SDATA_BYD_AWINH_FOLLOW_CONTROL";

    public final static String SDATA_BYD_AWINA_FOLLOW_CONTROL = "SDATA_BYD_AWINA_FOLLOW_CONTROL";

    public final static String SDATA_BYD_AWINA_FOLLOW_ = "SDATA_BYD_AWINA_FOLLOW_";

    public final static String SDATA_BYD_AWINH_FOLLOW_ = "SDATA_BYD_AWINH_FOLLOW_";

    public final static boolean SDATA_BYD_AWINA_FOLLOW_DEFAULT = true;

    public final static boolean SDATA_BYD_AWINH_FOLLOW_DEFAULT = true;

    public final static String SDATA_BYD_CONTROL_SHOW_TITLE_ = "SDATA_BYD_CONTROL_SHOW_TITLE_";

    public final static boolean SDATA_BYD_CONTROL_SHOW_TITLE_DEFAULT = true;

    /**
     * This key has no default constant of its own; the true default below is named for the
     * _CONTROL key that follows.
     */
    public final static String SDATA_BYD_WIN_VENTILATE_FOLLOW_ = "SDATA_BYD_WIN_VENTILATE_FOLLOW_";

    public final static String SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL = "SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL";

    public final static boolean SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL_DEFAULT = true;

    public final static boolean SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE_DEFAULT = false;



    /**
     * No default constant; callers supply one.
     */
    public final static String SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL = "SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL";



    public static final String SDATA_PIP_CHECK_APPS = "SDATA_PIP_CHECK_APPS";

    /**
     * Built once when the class loads by joining the DeviceConfig.pipeWrap results for three
     * package names, so the first use of this class also loads DeviceConfig. It is a string read
     * with getString(key, default).
     */
    public static final String SDATA_PIP_CHECK_APPS_DEFAULT = DeviceConfig.pipeWrap("com.baidu.BaiduMap") +
            DeviceConfig.pipeWrap("com.baidu.naviauto") + DeviceConfig.pipeWrap("com.salt.music");

    public static final String SDATA_PIP_BACK_YANCHI = "SDATA_PIP_BACK_YANCHI";

    public static final int SDATA_PIP_BACK_YANCHI_DEFAULT = 3;


    public static final String SDATA_SDK_USE_SHELL = "SDATA_SDK_USE_SHELL";
    public static final boolean SDATA_SDK_USE_SHELL_DEFAULT = false;


    public final static String SDATA_BYD_PIP_CHECK_DN = "SDATA_BYD_PIP_CHECK_DN";

    public final static boolean SDATA_BYD_PIP_CHECK_DN_DEFAULT = false;





    public final static String SDATA_BYD_ITEM_WIN_FOLLOW = "SDATA_BYD_ITEM_WIN_FOLLOW";


    public final static boolean SDATA_BYD_ITEM_WIN_FOLLOW_DEFAULT = false;

    public final static String SDATA_BYD_MINIM_WIN_FOLLOW = "SDATA_BYD_MINIM_WIN_FOLLOW";

    public final static boolean SDATA_BYD_MINIM_WIN_FOLLOW_DEFAULT = false;



    /**
     * This key and ZDATA_BYD_REAL_TIME_DISCHARGE below have no default constant.
     */
    public final static String SDATA_BYD_CAR3D_LOCATION = "SDATA_BYD_CAR3D_LOCATION";



    public final static String ZDATA_BYD_REAL_TIME_DISCHARGE = "ZDATA_BYD_REAL_TIME_DISCHARGE";





    //  燃油车
    public final static String SDATA_BYD_ONLY_FUEL = "SDATA_BYD_ONLY_FUEL";

    public final static boolean SDATA_BYD_ONLY_FUEL_DEFAULT = false;


    public final static String SDATA_BYD_FWD_CHECK_SDK = "SDATA_BYD_FWD_CHECK_SDK";

    public final static boolean SDATA_BYD_FWD_CHECK_SDK_DEFAULT = true;


    public final static String SDATA_BYD_LOW_VERSION_CHECK = "SDATA_BYD_LOW_VERSION_CHECK";

    public final static boolean SDATA_BYD_LOW_VERSION_CHECK_DEFAULT = false;

    public final static String SDATA_BYD_FWD_GEAR = "SDATA_BYD_FWD_GEAR";

    public final static boolean SDATA_BYD_FWD_GEAR_DEFAULT = true;

    public final static String SDATA_BYD_FWD_GEAR_D = "SDATA_BYD_FWD_GEAR_D";

    /**
     * The four gear settings are ints with distinct defaults. Read them with getInteger, since
     * getLong or getFloat on an int stored in the file falls back to the caller's default.
     */
    public final static int SDATA_BYD_FWD_GEAR_D_DEFAULT = 14;

    public final static String SDATA_BYD_FWD_GEAR_R = "SDATA_BYD_FWD_GEAR_R";

    public final static int SDATA_BYD_FWD_GEAR_R_DEFAULT = 20;

    public final static String SDATA_BYD_FWD_GEAR_P = "SDATA_BYD_FWD_GEAR_P";

    public final static int SDATA_BYD_FWD_GEAR_P_DEFAULT = 27;

    public final static String SDATA_BYD_FWD_GEAR_OTHER = "SDATA_BYD_FWD_GEAR_OTHER";

    public final static int SDATA_BYD_FWD_GEAR_OTHER_DEFAULT = 1;

    public final static String SDATA_BYD_FWD_AIRCON = "SDATA_BYD_FWD_AIRCON";
    public final static boolean SDATA_BYD_FWD_AIRCON_DEFAULT = false;

    /**
     * Seven int settings whose defaults, 1, 10, 5, 8, 11, 3 and 6, are all different; each AC key
     * pairs with the _DEFAULT of the same number.
     */
    public final static String SDATA_STATEBAR_AC1 = "SDATA_STATEBAR_AC1";
    public final static int SDATA_STATEBAR_AC1_DEFAULT = 1;
    public final static String SDATA_STATEBAR_AC2 = "SDATA_STATEBAR_AC2";
    public final static int SDATA_STATEBAR_AC2_DEFAULT = 10;
    public final static String SDATA_STATEBAR_AC3 = "SDATA_STATEBAR_AC3";
    public final static int SDATA_STATEBAR_AC3_DEFAULT = 5;
    public final static String SDATA_STATEBAR_AC4 = "SDATA_STATEBAR_AC4";
    public final static int SDATA_STATEBAR_AC4_DEFAULT = 8;
    public final static String SDATA_STATEBAR_AC5 = "SDATA_STATEBAR_AC5";
    public final static int SDATA_STATEBAR_AC5_DEFAULT = 11;
    public final static String SDATA_STATEBAR_AC6 = "SDATA_STATEBAR_AC6";
    public final static int SDATA_STATEBAR_AC6_DEFAULT = 3;
    public final static String SDATA_STATEBAR_AC7 = "SDATA_STATEBAR_AC7";
    public final static int SDATA_STATEBAR_AC7_DEFAULT = 6;
    /**
     * This pair is also int-typed and read with getInteger, with defaults 26 and 3.
     */
    public final static String SDATA_BYD_FWD_TEMP_UP = "SDATA_BYD_FWD_TEMP_UP";
    public final static int SDATA_BYD_FWD_TEMP_UP_DEFAULT = 26;
    public final static String SDATA_BYD_FWD_TEMP_DOWN = "SDATA_BYD_FWD_TEMP_DOWN";
    public final static int SDATA_BYD_FWD_TEMP_DOWN_DEFAULT = 3;


    /**
     * Both AC switches below are booleans, and only the popup one defaults to true.
     */
    public final static String SDATA_AC_POPUP_USE_NEW_MODEL = "SDATA_AC_POPUP_USE_NEW_MODEL";

    public final static boolean SDATA_AC_POPUP_USE_NEW_MODEL_DEFAULT = true;

    public final static String SDATA_AC_USE_COMPATIBLE_AC = "SDATA_AC_USE_COMPATIBLE_AC";

    public final static boolean SDATA_AC_USE_COMPATIBLE_AC_DEFAULT = false;






    /**
     * The left and right groups have the same shape: a boolean switch defaulting to false and a
     * colour string defaulting to the same "ff0000".
     */
    public final static String SDATA_LAUNCHER_LEFT_USE_COLOR = "SDATA_LAUNCHER_LEFT_USE_COLOR";

    public final static boolean SDATA_LAUNCHER_LEFT_USE_COLOR_DEFAULT = false;

    /**
     * getString(key) returns "" for a missing key, not this default, so only getString(key,
     * SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE_DEFAULT) yields "ff0000" there.
     */
    public final static String SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE = "SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE";

    public final static String SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE_DEFAULT = "ff0000";




    public final static String SDATA_LAUNCHER_RIGHT_USE_COLOR = "SDATA_LAUNCHER_RIGHT_USE_COLOR";

    public final static boolean SDATA_LAUNCHER_RIGHT_USE_COLOR_DEFAULT = false;

    /**
     * The same rule as the left value applies: only getString with this default returns "ff0000"
     * for a missing key.
     */
    public final static String SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE = "SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE";

    public final static String SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE_DEFAULT = "ff0000";


}
