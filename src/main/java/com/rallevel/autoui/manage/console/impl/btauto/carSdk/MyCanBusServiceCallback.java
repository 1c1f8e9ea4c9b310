/*
 * Implements every method of the CAN bus service callback interface with an empty body. An
 * instance therefore receives calls for vehicle events such as lights, doors, odometer, gear and
 * air conditioning and takes no action on any of them. The methods share no state and need no call
 * order. To react to an event, put the handling in that method's body or override it in a
 * subclass.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Bundle;
import com.rallevel.autoui.manage.console.impl.btauto.carSdk2.*;

public class MyCanBusServiceCallback extends ICanBusServiceCallback.Stub {
    @Override
    public void onIconChanged(int icon) {

    }

    @Override
    public void onBatteryChanged(float battery) {

    }

    @Override
    public void onOilAllowanceChanged(float oilAllowance) {

    }

    @Override
    public void onAreaChanged(int area) {

    }

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onAreaUpdated(int area) {

    }

    @Override
    public void onPeripheralChanged(int peripheral) {

    }

    @Override
    public void onIdTypeChanged(int idType) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Receives a FuelLevel object from carSdk2 rather than a number, and none of its fields are
     * examined here.
     */
    @Override
    public void onFuelLevelChanged(FuelLevel fuel) {

    }

    /**
     * A handler added here can read the public mileage fields by name; powerConsumption holds
     * Float.MIN_VALUE if the sender never set it.
     */
    @Override
    public void onOdometerChanged(Odometer odometer) {

    }

    @Override
    public void onPositionBeamChanged(boolean isOpenPosBeam) {

    }

    /**
     * LightStatus exposes thirteen public lamp flags, but its three head-light fields are private
     * and have no accessor, so a handler here cannot read them directly.
     */
    @Override
    public void onLightStatusChanged(LightStatus light) {

    }

    @Override
    public void onValueChanged(int value) {

    }

    @Override
    public void onDoorStatusChanged(DoorStatus doors) {

    }

    @Override
    public void onTpmsInfoChanged(TPMSInfo tmps) {

    }

    @Override
    public void onBrakePadStatusChanged(BrakePadStatus info) {

    }

    @Override
    public void onBatteryStateChanged(BatteryState info) {

    }

    @Override
    public void onBsdWarningStatusChanged(BSDWarningStatus info) {

    }

    @Override
    public void onDmsInfoChanged(DMSInfo info) {

    }

    @Override
    public void onRadarDataChanged(RadarData data) {

    }

    @Override
    public void onSituationalModeInfoChanged(SituationalModeInfo info) {

    }

    @Override
    public void onRealityWarningInfoChanged(RealityWarningInfo info) {

    }

    @Override
    public void onAirOutletInfoChanged(AirOutletInfo info) {

    }

    @Override
    public void onAirConditionChanged(AirCondition info) {

    }

    @Override
    public void onDvrStateChanged(DVRState state) {

    }

    @Override
    public void onAudioInfoChanged(AudioInfo info) {

    }

    @Override
    public void onVehicleIoChanged(VehicleIO info) {

    }

    @Override
    public void onAvmInfoChanged(AVMInfo info) {

    }

    /**
     * Takes an int type beside a Bundle; neither is read here, so the keys inside the Bundle are
     * whatever the sender put there.
     */
    @Override
    public void onBundleReceived(int type, Bundle info) {

    }

    @Override
    public void onCenterControlEnabledChanged(VehicleCenterControlEnabled value, int enabled) {

    }

    @Override
    public void onDmsStatusChanged(DMSStatus status) {

    }

    @Override
    public void onBatteryLevelChanged(int battery) {

    }

    @Override
    public void onHandChanged(int hand) {

    }

    @Override
    public void onStatusUpdated(int status) {

    }

    @Override
    public void onStatusReported(int status) {

    }

    @Override
    public void onSwcAngleChanged(SWCAngle angle) {

    }

    @Override
    public void onValuesChanged(int first, int second, int third) {

    }

    /**
     * This method and the next two share the VehicleState argument but carry the state as int, int
     * and boolean respectively, so each needs its own handler.
     */
    @Override
    public void onVehicleStateUpdated(VehicleState type, int state) {

    }

    @Override
    public void onVehicleStateChanged(VehicleState type, int state) {

    }

    @Override
    public void onVehicleStateToggled(VehicleState type, boolean state) {

    }

    @Override
    public void onStateFlagChanged(boolean state) {

    }

    @Override
    public void onStateNotified(int state) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onServoCalibrationChanged(int servoId, int calibrationId) {

    }

    @Override
    public void onGearStateChanged(GearState gear) {

    }

    @Override
    public void onServoCommand(int servoId, int command) {

    }

    @Override
    public void onStateReported(int state) {

    }

    @Override
    public void onStateUpdated(int state) {

    }

    /**
     * The message-id callbacks differ in type: this one and onMessageIdReceived take a String,
     * while onMessageIdChanged takes an int.
     */
    @Override
    public void onMessageIdReported(String msgID) {

    }

    @Override
    public void onMessageIdChanged(int msgId) {

    }

    @Override
    public void onMessageIdReceived(String msgId) {

    }

    @Override
    public void onValueFlagChanged(boolean value) {

    }

    @Override
    public void onWheelSpeedChanged(WheelSpeed info) {

    }

    @Override
    public void onBatteryVoltageChanged(int batteryVoltage) {

    }

    @Override
    public void onSatelliteChanged(int satellite) {

    }

    @Override
    public void onGasChanged(int gas) {

    }

    /**
     * Takes the same SituationalModeInfo type as onSituationalModeInfoChanged; both bodies are
     * empty, so neither event has any effect.
     */
    @Override
    public void onSituationalModeInfoUpdated(SituationalModeInfo info) {

    }

    @Override
    public void onWheelCountChanged(WheelCount cnt) {

    }

    @Override
    public void onWindowStatusChanged(WindowStatus status) {

    }

    @Override
    public void onGearChanged(int gear) {

    }

    /**
     * Pairs a TravellingInfoType selector with a single float reading.
     */
    @Override
    public void onTravellingInfoChanged(TravellingInfoType type, float info) {

    }

    @Override
    public void onConnectionChanged(int connect) {

    }

    @Override
    public void onPowerLevelChanged(PowerLevel powerLevel) {

    }

    @Override
    public void onStatusNotified(int status) {

    }

    @Override
    public void onPairUpdated(int first, int second) {

    }

    @Override
    public void onPairChanged(int first, int second) {

    }

    /**
     * Last of the callbacks; like every other method here, it leaves its SeatBelt argument
     * untouched.
     */
    @Override
    public void onSeatBeltChanged(SeatBelt belt) {

    }

}
