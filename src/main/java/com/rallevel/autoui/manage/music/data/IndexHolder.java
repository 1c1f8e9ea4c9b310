/*
 * Immutable wrapper around a single int index.
 */
package com.rallevel.autoui.manage.music.data;

public class IndexHolder {
    public final int index;
    public IndexHolder(int index) {
        this.index = index;
    }
}
