/*
 * Immutable item with an index and a width, plus either numeric flags or a string label.
 */
package com.rallevel.autoui.manage.navi.lane;

public class ChedaoItem {
    public final int width;
    public final int index;
    public final int flags;
    public final String label;

    /**
     * This form sets label to an empty string; the String form sets flags to 0.
     */
    public ChedaoItem(int index, int width, int flags) {
        this.index = index;
        this.width = width;
        this.flags = flags;
        this.label = "";
    }

    public ChedaoItem(int index, int width, String labelId) {
        this.index = index;
        this.width = width;
        this.label = labelId;
        this.flags = 0;
    }
}
