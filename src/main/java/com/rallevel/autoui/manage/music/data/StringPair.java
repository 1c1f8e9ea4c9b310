/*
 * Immutable holder pairing two strings as first and second.
 */
package com.rallevel.autoui.manage.music.data;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
