/*
 * Reads Android system properties by reflecting on android.os.SystemProperties, resolving the
 * Method objects once into statics. Every public read calls loadMethods first and turns any
 * failure into a printed stack trace plus the caller's default.
 */
package app.sysprop;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

public class SystemProp {

    private static Method getMethod;
    private static Method getIntMethod;
    private static Class<?> systemPropClass;

    public static String get(String key) {
        return getOrDefault(key, null);
    }

    public static String getOrDefault(String key, String def) {
        loadMethods();
        try {
            String value = (String) getMethod.invoke(systemPropClass, key);
            // An empty value counts as missing, so get returns null rather than an empty string.
            if (value != null && !value.isEmpty()) return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static int getInt(String key, int def) {
        loadMethods();
        try {
            return (int) getIntMethod.invoke(systemPropClass, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    @SuppressLint("PrivateApi")
    private static void loadMethods() {
        try {
            // systemPropClass is set before the lookups, so if one of them throws, loading is not
            // retried. The null Method then makes each later read throw inside its try and fall
            // back to the default.
            if (systemPropClass == null) {
                systemPropClass = Class.forName("android.os.SystemProperties");
                getIntMethod = systemPropClass.getDeclaredMethod("getInt", String.class, int.class);
                systemPropClass.getDeclaredMethod("set", String.class, String.class);
                getMethod = systemPropClass.getDeclaredMethod("get", String.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
