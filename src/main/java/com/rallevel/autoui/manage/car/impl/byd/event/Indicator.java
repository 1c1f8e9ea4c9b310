package com.rallevel.autoui.manage.car.impl.byd.event;

/**
 * Three indicator lights of the car.
 */
public class Indicator {
    public final boolean lightOne;
    public final boolean lightTwo;
    public final boolean lightThree;

    public Indicator(boolean lightOne, boolean lightTwo, boolean lightThree) {
        this.lightOne = lightOne;
        this.lightTwo = lightTwo;
        this.lightThree = lightThree;
    }
}
