package com.rallevel.autoui.manage.car.byd.stats.event;

/**
 * Open state of the car windows (and the two trunk flags), posted by the car protocol.
 */
public class WindowStateEvent {
    public final boolean frontLeft;
    public final boolean frontRight;
    public final boolean rearLeft;
    public final boolean rearRight;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;

    public WindowStateEvent(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight, boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
