/*
 * Holds a resource id constant for an XML device filter and cannot be instantiated.
 */
package com.zallalor.binddvr;

public final class R$xml {

    public static final int device_filter = 2131886080;

    private R$xml() {
    }
}
