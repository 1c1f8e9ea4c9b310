/*
 * Holds a resource id constant for the app name string and cannot be instantiated.
 */
package com.zallalor.binddvr;

public final class R$string {

    public static final int app_name = 2131689668;

    private R$string() {
    }
}
