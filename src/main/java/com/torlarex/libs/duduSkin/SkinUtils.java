/*
 * Null-tolerant helpers for the skin code: an equality test where a null first argument never
 * matches, and a broad emptiness test covering text, iterables, arrays, numbers, booleans and
 * characters.
 */
package com.torlarex.libs.duduSkin;

import java.lang.reflect.Array;

/**
 * 判断类
 */
public class SkinUtils {

    /**
     * 判断相等
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        // A null first argument yields false even when the second is null too, so isEqual(null,
        // null) is false.
        if (obj1 == null) {
            return false;
        }
        return obj1.equals(obj2);
    }

    /**
     * 判断是否为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            // Blank text and the word null count as empty after trimming, so "  null " is empty.
            if (obj.toString().trim().length() == 0 || obj.toString().trim().equals("") || obj.toString().trim().equals("null")) {
                return true;
            }
            return false;
        } else if (obj instanceof CharSequence) {
            if (obj.toString().trim().length() == 0 || obj.toString().trim().equals("") || obj.toString().trim().equals("null")) {
                return true;
            }
            return false;
        } else if (obj instanceof Iterable) {
            return !((Iterable) obj).iterator().hasNext();
        } else if (obj.getClass().isArray()) {
            if (Array.getLength(obj) == 0) {
                return true;
            }
            // A non-empty array counts as empty only when every element is empty by these same
            // rules, so {0, ""} is empty but {0, 1} is not.
            for (int i = 0; i < Array.getLength(obj); i++) {
                if (!isEmpty(Array.get(obj, i))) {
                    return false;
                }
            }
            return true;
        } else if (obj instanceof Number) {
            // Zero of any numeric type, including 0.0, counts as empty.
            return !(((Number) obj).doubleValue() != 0);
        } else if (obj instanceof Boolean) {
            return !((boolean) obj);
        } else if (obj instanceof Character) {
            if ((Character) obj != '\0') {
                return false;
            }
            return true;
        }
        return false;
    }
}
