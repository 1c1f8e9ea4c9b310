/*
 * Immutable rectangle of left, top, right and bottom ints, stored exactly as passed.
 */
package com.rallevel.autoui.manage.navi.lane;

public class ChedaoRect {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ChedaoRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

}
