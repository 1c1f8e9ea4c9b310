package com.rallevel.autoui.devevent.model;

/**
 * Screen bounds of the home-screen map tile (x, y, w, h) as its views report them; a size of 0
 * means the tile is gone. DevServiceManager hands them to the device service's setRegion.
 */
public class PipBoundsEvent {
    public final int x;
    public final int y;
    public final int w;
    public final int h;

    public PipBoundsEvent(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
