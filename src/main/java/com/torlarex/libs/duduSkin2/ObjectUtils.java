/*
 * Null-tolerant helpers that SkinManager uses to compare skinnables and skin names and to test
 * entry names from the loader.
 */
package com.torlarex.libs.duduSkin2;

import java.lang.reflect.Array;

public class ObjectUtils {

    /**
     * Returns false whenever own is null, so two nulls do not count as equal.
     */
    public static boolean isEqual(final Object own, final Object other) {
        return (own != null) && own.equals(other);
    }
    public static boolean isEmpty(final Object obj) {
        if (null == obj)
            return true;
        // Blank text and the literal "null" both count as empty; for example, "  null " trims to
        // "null" and returns true.
        if (obj instanceof String)
            return obj.toString().trim().length() == 0 || obj.toString().trim().equals("") || obj.toString().trim().equals("null") ? true
                    : false;
        if (obj instanceof CharSequence)
            return obj.toString().trim().length() == 0 || obj.toString().trim().equals("") || obj.toString().trim().equals("null") ? true
                    : false;
        if (obj instanceof Iterable)
            return !((Iterable<?>) obj).iterator().hasNext();
        // An array is empty when it has no elements or when each element is empty in turn; for
        // example, {"", 0, null} returns true.
        if (obj.getClass().isArray()) {
            if (Array.getLength(obj) == 0)
                return true;
            for (int i = 0; i < Array.getLength(obj); i++) {
                if (isEmpty(Array.get(obj, i)) == false) {
                    return false;
                }
            }
            return true;
        }

        // Any zero value counts as empty, including 0.0 and -0.0; NaN does not.
        if (obj instanceof Number) {
            if (((Number) obj).doubleValue() == 0)
                return true;
            else {
                return false;
            }
        }

        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }

        if (obj instanceof Character) {
            return ((Character) obj) == '\0';
        }

        return false;
    }
}
