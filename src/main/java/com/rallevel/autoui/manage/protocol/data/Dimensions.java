/*
 * Immutable pair of integer width and height values, fixed in the constructor.
 */
package com.rallevel.autoui.manage.protocol.data;

public class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
