/*
 * Immutable width, height, padding and float scale; the constructor takes two more int arguments
 * that it does not store.
 */
package com.rallevel.autoui.manage.capture.frame;

public class ScaleConfig {
    public final int width;
    public final float scale;
    public final int height;
    public final int padding;

    public ScaleConfig(int width, float scale, int height, int padding, int unusedFirst, int unusedSecond) {
        this.width = width;
        this.scale = scale;
        this.height = height;
        this.padding = padding;
    }
}
