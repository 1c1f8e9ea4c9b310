/*
 * Null-tolerant string checks; equalsNonEmpty treats two null or empty strings as unequal.
 */
package com.valdetra.utils;

public class StringUtils {

    public static boolean isNullOrEmpty(String svc) {
        return svc == null || svc.isEmpty();
    }

    public static boolean equalsNonEmpty(String svc1, String svc2) {
        return !isNullOrEmpty(svc1) && !isNullOrEmpty(svc2)  && svc1.equals(svc2);
    }

}
