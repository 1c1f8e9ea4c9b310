/*
 * Holds the device_filter resource id as a constant; the private constructor prevents instances.
 */
package com.zallalor.coredvr;

public final class R$xml {
    public static final int device_filter = 2131886080;

    private R$xml() {
    }
}
