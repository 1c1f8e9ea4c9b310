package com.rallevel.autoui.manage.protocol.data;

/**
 * Mutable rectangle of four public integer edges.
 */
public class ScreenRegion {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
