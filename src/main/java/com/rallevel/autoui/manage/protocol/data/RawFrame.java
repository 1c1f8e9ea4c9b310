package com.rallevel.autoui.manage.protocol.data;

/**
 * Exposes a byte array and a length through getters; the class has no setters or constructor
 * arguments.
 */
public class RawFrame {

    private byte[] data;
    private int length;

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }
}
