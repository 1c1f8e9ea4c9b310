package com.rallevel.autoui.manage.car.hw.hvac.event;

/**
 * The fan rank changed.
 */
public class HwAirRankEvent {
    public final int rank;

    public HwAirRankEvent(int rank) {
        this.rank = rank;
    }
}
