package com.rallevel.autoui.manage.navi.model;

public class NaviIconSpec {
    public final int distance;
    public final int lane;
    public final int limit;
    public final int signal;
    public final int speed;

    // The fourth and sixth values are accepted but not kept.
    public NaviIconSpec(int lane, int distance, int speed, int extra1, int limit, int extra2, int signal) {
        this.lane = lane;
        this.distance = distance;
        this.speed = speed;
        this.limit = limit;
        this.signal = signal;
    }
}
