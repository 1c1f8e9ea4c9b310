package com.rallevel.autoui.manage.protocol.byd.command.event;

import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;

/**
 * Seat-belt snapshot for the belt card: which passenger seats are taken (their boxes are shown)
 * and which belts are fastened.
 */
public class SafetyBeltEvent {
    public final boolean addonBoxVisible;
    public final boolean leftBoxVisible;
    public final boolean midBoxVisible;
    public final boolean brightBoxVisible;
    public final boolean addonBelted;
    public final boolean leftBelted;
    public final boolean midLeftBelted;
    public final boolean brightBelted;
    public final boolean mainBelted;

    public SafetyBeltEvent(SafetyBeltState state) {
        addonBoxVisible = state.deputyPassengerStatus;
        leftBoxVisible = state.backLeftPassengerStatus;
        midBoxVisible = state.backMidPassengerStatus;
        brightBoxVisible = state.backRightPassengerStatus;
        addonBelted = state.deputySafetyBelt;
        leftBelted = state.backLeftSafetyBelt;
        midLeftBelted = state.backMidSafetyBelt;
        brightBelted = state.backRightSafetyBelt;
        mainBelted = state.mainSafetyBelt;
    }
}
