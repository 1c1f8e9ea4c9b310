/*
 * Immutable event holding four int values x, y, w and h, fixed at construction; toString prints
 * all four in that order.
 */
package com.rallevel.autoui.devevent.model;

public class DevEventFullWidgetSize {
    public final int x;
    public final int y;
    public final int w;
    public final int h;

    public DevEventFullWidgetSize(int x,int y,int w,int h){
        this.x=x;
        this.y=y;
        this.w=w;
        this.h=h;
    }

    @Override
    public String toString() {
        return "DevEventFullWidgetSize(x=" + this.x + ", y=" + this.y + ", w=" + this.w + ", h=" + this.h + ")";
    }
}
