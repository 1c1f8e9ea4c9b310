/*
 * Reads and writes Android system properties through reflection on the hidden
 * android.os.SystemProperties class. Each accessor first calls initReflection, which looks up the
 * class and its get, getInt, getBoolean and set methods once and keeps them in static fields. Any
 * reflective failure is printed. On a failed read the caller's default is returned; a failed write
 * is just skipped.
 */
package com.rallevel.autoui.common;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

public class SystemPropertyUtil {

    private static Class<?> systemPropertiesClass;
    private static Method getMethod;
    private static Method getIntMethod;
    private static Method getBooleanMethod;
    private static Method setMethod;

    /**
     * The default survives if the reflective call throws or the property is unset (read as "");
     * any other result replaces it. A null default still yields "" for an unset property.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        initReflection();

        try {
            String value = (String) getMethod.invoke(systemPropertiesClass, key);
            if (value != null && (!value.isEmpty() || defaultValue == null)) {
                defaultValue = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static void setSystemProperty(String key, String value) {
        initReflection();

        try {
            setMethod.invoke(systemPropertiesClass, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSystemProperty(String key) {
        return getSystemProperty(key, null);
    }

    public static int getSystemPropertyInt(String key, int defaultValue) {
        initReflection();

        try {
            // The default is passed to the platform call, and the same default is kept if the call
            // throws.
            defaultValue = (Integer) getIntMethod.invoke(systemPropertiesClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static boolean getSystemPropertyBool(String key, boolean defaultValue) {
        initReflection();

        try {
            defaultValue = (Boolean) getBooleanMethod.invoke(systemPropertiesClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    @SuppressLint("PrivateApi")
    private static void initReflection() {
        try {
            if (systemPropertiesClass == null) {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");

                getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getIntMethod = systemPropertiesClass.getDeclaredMethod("getInt", String.class, int.class);
                getBooleanMethod = systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                setMethod = systemPropertiesClass.getDeclaredMethod("set", String.class, String.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
