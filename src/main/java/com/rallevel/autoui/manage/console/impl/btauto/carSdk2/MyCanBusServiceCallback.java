/*
 * Receives vehicle notifications as a subclass of ICanBusServiceCallback.Stub and ignores all of
 * them. Every override has an empty body, so the values and objects passed in are neither stored
 * nor forwarded. The callbacks take plain ints, floats, booleans, strings, int pairs or a triple.
 * Others take parcelable snapshots from this package, such as Odometer, PowerLevel, RadarData,
 * SWCAngle, SeatBelt and SituationalModeInfo. No state is shared between the methods and no call
 * order is assumed, so any one handler can be filled in without touching the others.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Bundle;

/**
 * An instance can be passed wherever an ICanBusServiceCallback is expected; registered unchanged,
 * it turns every notification into a no-op.
 */
public class MyCanBusServiceCallback extends ICanBusServiceCallback.Stub {


    /**
     * Each notifyState* method carries a single int whose meaning this class does not define;
     * Twelve to TwentyTwo are declared further down, out of sequence.
     */
    @Override
    public void notifyStateOne(int value) {
    }

    @Override
    public void notifyStateTwo(int value) {
    }

    @Override
    public void notifyStateThree(int value) {
    }

    @Override
    public void notifyStateFour(int value) {
    }

    @Override
    public void notifyStateFive(int value) {
    }

    @Override
    public void notifyStateSix(int value) {
    }

    @Override
    public void notifyStateSeven(int value) {
    }

    @Override
    public void notifyStateEight(int value) {
    }

    @Override
    public void notifyStateNine(int value) {
    }

    @Override
    public void notifyStateTen(int value) {
    }

    @Override
    public void notifyStateEleven(int value) {
    }

    /**
     * notifyScalarA and notifyScalarB, the latter declared near the end, are the only callbacks
     * that take a bare float.
     */
    @Override
    public void notifyScalarA(float value) {
    }

    @Override
    public void onIndexedEvent(int value) {
    }

    @Override
    public void onTripleValue(int first, int second, int third) {
    }

    /**
     * Receives an int together with an android.os.Bundle; nothing in this class defines which keys
     * the Bundle holds.
     */
    @Override
    public void onBundle(int value, Bundle bundle) {
    }

    @Override
    public void onAvmInfo(AVMInfo avmInfo) {
    }

    @Override
    public void onAirCondition(AirCondition airCondition) {
    }

    @Override
    public void onBsdWarning(BSDWarningStatus bsdWarningStatus) {
    }

    @Override
    public void onBatteryState(BatteryState batteryState) {
    }

    @Override
    public void onBrakePadStatus(BrakePadStatus brakePadStatus) {
    }

    @Override
    public void onDmsInfo(DMSInfo dmsInfo) {
    }

    @Override
    public void onDvrState(DVRState dvrState) {
    }

    @Override
    public void onDoorStatus(DoorStatus doorStatus) {
    }

    @Override
    public void onFuelLevel(FuelLevel fuelLevel) {
    }

    @Override
    public void onGearState(GearState gearState) {
    }

    @Override
    public void onLightStatus(LightStatus lightStatus) {
    }

    /**
     * An Odometer whose powerConsumption the sender never set arrives at Float.MIN_VALUE, which is
     * a tiny positive number rather than a negative marker.
     */
    @Override
    public void onOdometer(Odometer odometer) {
    }

    @Override
    public void onPowerLevel(PowerLevel powerLevel) {
    }

    /**
     * RadarData fields the sender left unset arrive as -1, because writeToParcel copies the
     * constructor defaults unchanged.
     */
    @Override
    public void onRadarData(RadarData radarData) {
    }

    @Override
    public void onRealityWarning(RealityWarningInfo realityWarningInfo) {
    }

    /**
     * An SWCAngle the sender never filled in arrives with both values at Integer.MIN_VALUE.
     */
    @Override
    public void onSwcAngle(SWCAngle swcAngle) {
    }

    @Override
    public void onSeatBelt(SeatBelt seatBelt) {
    }

    @Override
    public void onSituationalMode(SituationalModeInfo situationalModeInfo) {
    }

    @Override
    public void onTpmsInfo(TPMSInfo tpmsInfo) {
    }

    @Override
    public void onTravellingInfo(TravellingInfoType travellingInfoType, float value) {
    }

    @Override
    public void onVehicleIo(VehicleIO vehicleIO) {
    }

    /**
     * onVehicleStateIndexed and onVehicleStateIndexedB have identical parameter types, so a
     * handler must be placed in the right one by name, not by signature.
     */
    @Override
    public void onVehicleStateIndexed(VehicleState vehicleState, int value) {
    }

    @Override
    public void onVehicleStateFlag(VehicleState vehicleState, boolean flag) {
    }

    @Override
    public void onWheelCount(WheelCount wheelCount) {
    }

    @Override
    public void onWheelSpeed(WheelSpeed wheelSpeed) {
    }

    @Override
    public void onWindowStatus(WindowStatus windowStatus) {
    }

    @Override
    public void notifyScalarB(float value) {
    }

    @Override
    public void onAirOutlet(AirOutletInfo airOutletInfo) {
    }

    @Override
    public void onAudioInfo(AudioInfo audioInfo) {
    }

    @Override
    public void onDmsStatus(DMSStatus dmsStatus) {
    }

    /**
     * Takes the same SituationalModeInfo type as onSituationalMode; the two are separate entry
     * points with identical payloads.
     */
    @Override
    public void onSituationalModeAlt(SituationalModeInfo situationalModeInfo) {
    }

    @Override
    public void onCenterControlEnabled(VehicleCenterControlEnabled centerControlEnabled, int value) {
    }

    @Override
    public void onVehicleStateIndexedB(VehicleState vehicleState, int value) {
    }

    @Override
    public void onFlagB(boolean flag) {
    }

    @Override
    public void onFlagC(boolean flag) {
    }

    @Override
    public void notifyPairD(int first, int second) {
    }

    @Override
    public void onStringD(String text) {
    }

    @Override
    public void onFlagD(boolean flag) {
    }

    @Override
    public void notifyStateTwentyTwo(int value) {
    }

    @Override
    public void onStringE(String text) {
    }

    @Override
    public void notifyStateTwelve(int value) {
    }

    @Override
    public void notifyPairB(int first, int second) {
    }

    @Override
    public void notifyStateThirteen(int value) {
    }

    @Override
    public void notifyPairC(int first, int second) {
    }

    @Override
    public void notifyStateFourteen(int value) {
    }

    @Override
    public void notifyStateFifteen(int value) {
    }

    @Override
    public void notifyStateSixteen(int value) {
    }

    @Override
    public void notifyPairA(int first, int second) {
    }

    @Override
    public void notifyStateSeventeen(int value) {
    }

    @Override
    public void notifyStateEighteen(int value) {
    }

    @Override
    public void notifyStateNineteen(int value) {
    }

    @Override
    public void notifyStateTwenty(int value) {
    }

    @Override
    public void notifyStateTwentyOne(int value) {
    }

}
