/*
 * Immutable triple of ints. The constructor parameters w, h and f are stored as first, second and
 * third and read back by the matching getters.
 */
package com.rallevel.autoui.manage.navi.event;

public class SizeInfo {
    private final int first;
    private final int second;
    private final int third;

    public SizeInfo(int w, int h, int f) {
        this.first = w;
        this.second = h;
        this.third = f;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public int getThird() {
        return third;
    }
}
