/*
 * Wraps a package-private byte array that getData returns as is; null until assigned.
 */
package com.rallevel.autoui.manage.console.impl.duduos.model;

public class Payload {
    byte[] data;

    public byte[] getData() {
        return data;
    }
}
