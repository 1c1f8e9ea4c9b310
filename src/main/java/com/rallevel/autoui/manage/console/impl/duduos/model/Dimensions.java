/*
 * Mutable holder for a width and a height, both public ints starting at 0.
 */
package com.rallevel.autoui.manage.console.impl.duduos.model;

public class Dimensions {
    public int width;
    public int height;
}
