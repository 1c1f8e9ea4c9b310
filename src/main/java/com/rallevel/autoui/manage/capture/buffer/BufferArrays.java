/*
 * Holds three int arrays as public final fields; the constructor keeps the given array references
 * as they are.
 */
package com.rallevel.autoui.manage.capture.buffer;

public class BufferArrays {
    public final int[] indices;
    public final int[] values;
    public final int[] weights;

    public BufferArrays(int[] indices, int[] values, int[] weights) {
        this.indices = indices;
        this.values = values;
        this.weights = weights;
    }

}
