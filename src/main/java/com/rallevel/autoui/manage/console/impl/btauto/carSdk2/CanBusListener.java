/*
 * Implements every method of the CAN bus service callback with an empty body, so receiving any
 * event does nothing here. A subclass overrides only the methods it cares about. Any method it
 * does not override quietly drops that event. The events arrive as plain state ints, floats, int
 * pairs, booleans, strings, a Bundle, or the Parcelable vehicle types in this package, such as
 * AVMInfo, DoorStatus and FuelLevel.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Bundle;

public class CanBusListener extends ICanBusServiceCallback.Stub {
    /**
     * The numbered notifyState methods each receive one int and ignore it. A subclass that needs a
     * given state must override that exact method, because nothing here sends one state on to
     * another method.
     */
    @Override
    public void notifyStateOne(int state) {
    }

    @Override
    public void notifyStateTwo(int state) {
    }

    @Override
    public void notifyStateThree(int state) {
    }

    @Override
    public void notifyStateFour(int state) {
    }

    @Override
    public void notifyStateFive(int state) {
    }

    @Override
    public void notifyStateSix(int state) {
    }

    @Override
    public void notifyStateSeven(int state) {
    }

    @Override
    public void notifyStateEight(int state) {
    }

    @Override
    public void notifyStateNine(int state) {
    }

    /**
     * This method is marked deprecated, so a subclass that overrides it gets a deprecation
     * warning, but the callback is still part of the interface and is still declared here.
     */
    @Override
    @Deprecated
    public void notifyStateTen(int state) {
    }

    @Override
    public void notifyStateEleven(int state) {
    }

    @Override
    public void notifyStateTwelve(int state) {
    }

    @Override
    public void notifyStateThirteen(int state) {
    }

    @Override
    public void notifyStateFourteen(int state) {
    }

    @Override
    public void notifyStateFifteen(int state) {
    }

    @Override
    public void notifyStateSixteen(int state) {
    }

    @Override
    public void notifyStateSeventeen(int state) {
    }

    @Override
    public void notifyStateEighteen(int state) {
    }

    @Override
    public void notifyStateNineteen(int state) {
    }

    @Override
    public void notifyStateTwenty(int state) {
    }

    @Override
    public void notifyStateTwentyOne(int state) {
    }

    @Override
    public void notifyStateTwentyTwo(int state) {
    }

    /**
     * Receives a single float value and ignores it.
     */
    @Override
    public void notifyScalarA(float value) {
    }

    @Override
    @Deprecated
    public void notifyScalarB(float value) {
    }

    /**
     * The notifyPair methods pass a left value and a right value as two ints. The base class
     * ignores both.
     */
    @Override
    public void notifyPairA(int left, int right) {
    }

    @Override
    public void notifyPairB(int left, int right) {
    }

    @Override
    public void notifyPairC(int left, int right) {
    }

    @Override
    public void notifyPairD(int left, int right) {
    }

    /**
     * The onFlag methods receive one boolean each. There is no onFlagA among them.
     */
    @Override
    public void onFlagB(boolean flag) {
    }

    @Override
    public void onFlagC(boolean flag) {
    }

    @Override
    public void onFlagD(boolean flag) {
    }

    /**
     * The string callbacks receive text as a String. Null is not checked for here, so an override
     * should handle a possible null.
     */
    @Override
    @Deprecated
    public void onStringD(String info) {
    }

    @Override
    public void onStringE(String info) {
    }

    @Override
    public void onIndexedEvent(int index) {
    }

    /**
     * Receives three int coordinates, x, y and z, in a single call, so an override sees them
     * together as one update.
     */
    @Override
    public void onTripleValue(int posX, int posY, int posZ) {
    }

    /**
     * The type argument tells apart different Bundle payloads sent through this one method. An
     * override has to branch on it before reading the Bundle.
     */
    @Override
    public void onBundle(int type, Bundle data) {
    }

    /**
     * From here down, each callback receives one vehicle data object. An override can read fields
     * directly, for example info.AVM_Fault or info.frontLeftDoor.
     */
    @Override
    public void onAvmInfo(AVMInfo info) {
    }

    @Override
    public void onAirCondition(AirCondition info) {
    }

    @Override
    public void onAirOutlet(AirOutletInfo info) {
    }

    @Override
    public void onAudioInfo(AudioInfo info) {
    }

    @Override
    public void onBsdWarning(BSDWarningStatus info) {
    }

    @Override
    public void onBatteryState(BatteryState info) {
    }

    @Override
    public void onBrakePadStatus(BrakePadStatus info) {
    }

    @Override
    public void onDmsInfo(DMSInfo info) {
    }

    @Override
    public void onDmsStatus(DMSStatus info) {
    }

    @Override
    public void onDvrState(DVRState info) {
    }

    @Override
    public void onDoorStatus(DoorStatus info) {
    }

    @Override
    public void onFuelLevel(FuelLevel info) {
    }

    @Override
    public void onGearState(GearState info) {
    }

    @Override
    public void onLightStatus(LightStatus info) {
    }

    @Override
    public void onOdometer(Odometer info) {
    }

    @Override
    public void onPowerLevel(PowerLevel info) {
    }

    @Override
    public void onRadarData(RadarData info) {
    }

    @Override
    public void onRealityWarning(RealityWarningInfo info) {
    }

    @Override
    public void onSwcAngle(SWCAngle info) {
    }

    @Override
    public void onSeatBelt(SeatBelt info) {
    }

    @Override
    public void onSituationalMode(SituationalModeInfo info) {
    }

    /**
     * Has the same parameter type as onSituationalMode but is a separate callback, so overriding
     * one does not cover the other.
     */
    @Override
    public void onSituationalModeAlt(SituationalModeInfo situationalModeInfo) {
    }

    @Override
    public void onTpmsInfo(TPMSInfo info) {
    }

    /**
     * The travelling-info type tells which quantity the float value holds.
     */
    @Override
    public void onTravellingInfo(TravellingInfoType cmd, float value) {
    }

    @Override
    public void onVehicleIo(VehicleIO info) {
    }

    /**
     * The two indexed vehicle-state methods each pair a VehicleState id with an int value. The id
     * decides what the value means.
     */
    @Override
    public void onVehicleStateIndexed(VehicleState id, int value) {
    }

    @Override
    public void onVehicleStateIndexedB(VehicleState id, int value) {
    }

    /**
     * These last deprecated callbacks are still part of the interface. Leaving them empty simply
     * drops their events.
     */
    @Override
    @Deprecated
    public void onCenterControlEnabled(VehicleCenterControlEnabled id, int value) {
    }

    @Override
    @Deprecated
    public void onVehicleStateFlag(VehicleState id, boolean value) {
    }

    @Override
    @Deprecated
    public void onWheelCount(WheelCount info) {
    }

    @Override
    @Deprecated
    public void onWheelSpeed(WheelSpeed info) {
    }

    /**
     * Window status is the last callback, and like the others it ignores its argument.
     */
    @Override
    public void onWindowStatus(WindowStatus info) {
    }
}
