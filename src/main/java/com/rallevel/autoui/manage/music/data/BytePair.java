/*
 * Immutable holder that keeps two byte arrays together as first and second.
 */
package com.rallevel.autoui.manage.music.data;

public class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second, int i) {
        this.first = first;
        this.second = second;
    }
}
