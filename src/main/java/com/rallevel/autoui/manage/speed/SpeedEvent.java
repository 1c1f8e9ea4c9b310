/*
 * Immutable carrier for the calibrated speed that SpeedAdjuster posts on the EventBus.
 */
package com.rallevel.autoui.manage.speed;

public class SpeedEvent {

    public final int speed;

    public SpeedEvent(int speed) {
        this.speed = speed;
    }
}
