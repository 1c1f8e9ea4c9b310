/*
 * Mutable holder for one int position, 0 until set; the setter returns this so calls can chain.
 */
package com.rallevel.autoui.manage.capture.frame;

public class PositionHolder {
    private int position;

    public int getPosition() {
        return position;
    }

    public PositionHolder setPosition(int position) {
        this.position = position;
        return this;
    }
}
