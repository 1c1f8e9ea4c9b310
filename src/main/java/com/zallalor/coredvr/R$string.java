/*
 * Holds the app_name resource id as a constant; the private constructor prevents instances.
 */
package com.zallalor.coredvr;

public final class R$string {
    public static final int app_name = 2131689668;

    private R$string() {
    }
}
