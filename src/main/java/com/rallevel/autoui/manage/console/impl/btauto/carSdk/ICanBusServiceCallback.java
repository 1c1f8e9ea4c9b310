/*
 * Defines a Binder callback channel with 68 void callbacks, each identified on the wire by its own
 * transaction code from 1 to 68. A receiver extends Stub and implements the callbacks. A sender
 * turns a binder into an ICanBusServiceCallback with Stub.asInterface and calls methods on it.
 * When the receiver lives in another process, each call goes through Proxy: it writes the
 * interface descriptor and the arguments into a Parcel and sends a one-way transaction.
 * Stub.onTransact checks the descriptor, reads the arguments back in the same order and calls the
 * subclass's method. The codes and argument orders in Proxy and onTransact must stay in step.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.rallevel.autoui.manage.console.impl.btauto.carSdk2.*;

/**
 * Every callback returns void and declares RemoteException, which a Proxy call raises when the
 * transaction itself fails. Object arguments can reach the receiver as null, because the wire
 * format sends a presence marker instead of data for null.
 */
public interface ICanBusServiceCallback extends IInterface {
    /**
     * The object arrives as a presence marker followed, when non-null, by the object's own parcel
     * data. When asInterface returned the Stub itself, the call is a plain Java call, so the
     * receiver gets the caller's own object rather than one rebuilt from a Parcel.
     */
    void onAirCondition(AirCondition condition) throws RemoteException;

    void onAirOutletInfo(AirOutletInfo info) throws RemoteException;

    void onAudioInfo(AudioInfo info) throws RemoteException;

    void onAvmInfo(AVMInfo info) throws RemoteException;

    void onBatteryState(BatteryState state) throws RemoteException;

    void onBrakePadStatus(BrakePadStatus status) throws RemoteException;

    void onBsdWarningStatus(BSDWarningStatus status) throws RemoteException;

    /**
     * This is the only callback whose int goes on the wire before the object's presence marker.
     * Moving the int after the Bundle in either the Proxy or the Stub would make the other side
     * read the marker as the value.
     */
    void onBundle(int value, Bundle bundle) throws RemoteException;

    /**
     * The payload is the marker and optional parcel first, then the int; the Stub reads them in
     * the same order.
     */
    void onCenterControlEnabled(VehicleCenterControlEnabled enabled, int value) throws RemoteException;

    void onDmsInfo(DMSInfo info) throws RemoteException;

    void onDmsStatus(DMSStatus status) throws RemoteException;

    void onDoorStatus(DoorStatus status) throws RemoteException;

    void onDvrState(DVRState state) throws RemoteException;

    /**
     * The boolean travels as an int, 1 for true and 0 for false; the receiving side reads any
     * nonzero int as true.
     */
    void onFlagB(boolean flag) throws RemoteException;

    void onFlagC(boolean flag) throws RemoteException;

    void onFlagD(boolean flag) throws RemoteException;

    /**
     * The float is sent alone with writeFloat and read back with readFloat; there is no marker, so
     * the value can never be absent.
     */
    void onFloatValue(float value) throws RemoteException;

    void onFloatValueAlt(float value) throws RemoteException;

    void onFuelLevel(FuelLevel level) throws RemoteException;

    void onGearState(GearState state) throws RemoteException;

    void onIntValue(int value) throws RemoteException;

    /**
     * The three ints are written in argument order with no marker. The Stub reads them in that
     * order, so first, second and third keep their positions.
     */
    void onIntValues(int first, int second, int third) throws RemoteException;

    void onLightStatus(LightStatus status) throws RemoteException;

    void onOdometer(Odometer odometer) throws RemoteException;

    void onPowerLevel(PowerLevel level) throws RemoteException;

    void onRadarData(RadarData radarData) throws RemoteException;

    void onRealityWarningInfo(RealityWarningInfo info) throws RemoteException;

    /**
     * Shares its argument type and payload shape with onSituationalModeInfoUpdate. Only the
     * transaction code tells the receiver which of the two was called.
     */
    void onSituationalModeInfo(SituationalModeInfo info) throws RemoteException;

    /**
     * The payload is identical to onSituationalModeInfo, so a sender must pick the right method;
     * the receiver cannot tell them apart by content.
     */
    void onSituationalModeInfoUpdate(SituationalModeInfo info) throws RemoteException;

    void onSeatBelt(SeatBelt belt) throws RemoteException;

    /**
     * Int-only callbacks such as this one carry exactly one int after the token. A 0 here is an
     * ordinary value, not a null marker.
     */
    void onStateV2(int value) throws RemoteException;

    void onStateZ(int value) throws RemoteException;

    void onStateC(int value) throws RemoteException;

    void onStateD(int value) throws RemoteException;

    void onStateF(int value) throws RemoteException;

    void onStateJ0(int value) throws RemoteException;

    void onStateU(int value) throws RemoteException;

    void onStateM(int value) throws RemoteException;

    void onStateM2(int value) throws RemoteException;

    void onStateP(int value) throws RemoteException;

    void onStateP2(int value) throws RemoteException;

    /**
     * Sent with writeString and read with readString, so a null string reaches the receiver as
     * null rather than as an empty string.
     */
    void onTextD(String text) throws RemoteException;

    void onStateE0(int value) throws RemoteException;

    void onStateE(int value) throws RemoteException;

    void onStateH(int value) throws RemoteException;

    void onTextE(String text) throws RemoteException;

    /**
     * Two plain ints with no marker. Neither can be missing, and the receiver gets them in
     * argument order.
     */
    void onStatePairF(int first, int second) throws RemoteException;

    void onStatePairI(int first, int second) throws RemoteException;

    void onStateK0(int value) throws RemoteException;

    void onStateL(int value) throws RemoteException;

    void onStateM0(int value) throws RemoteException;

    void onStatePairL(int first, int second) throws RemoteException;

    void onStateQ(int value) throws RemoteException;

    void onStateS(int value) throws RemoteException;

    void onStateT(int value) throws RemoteException;

    void onStateN(int value) throws RemoteException;

    void onStatePairD(int first, int second) throws RemoteException;

    void onStateV(int value) throws RemoteException;

    void onSwcAngle(SWCAngle angle) throws RemoteException;

    void onTpmsInfo(TPMSInfo info) throws RemoteException;

    /**
     * The payload is the marker, then the optional TravellingInfoType data, then the float, in
     * that order on both sides.
     */
    void onTravellingInfo(TravellingInfoType type, float value) throws RemoteException;

    void onVehicleIo(VehicleIO io) throws RemoteException;

    /**
     * onVehicleStateValue has the same argument types and payload shape as this method. Only the
     * code separates them, so calling the wrong one delivers the value to the wrong callback
     * without any error.
     */
    void onVehicleStateChanged(VehicleState state, int value) throws RemoteException;

    /**
     * The VehicleState marker and data come first, then the boolean encoded as an int 1 or 0.
     */
    void onVehicleStateFlag(VehicleState state, boolean flag) throws RemoteException;

    /**
     * Same wire layout as onVehicleStateChanged: marker, optional VehicleState data, then the int.
     */
    void onVehicleStateValue(VehicleState state, int value) throws RemoteException;

    void onWheelCount(WheelCount count) throws RemoteException;

    void onWheelSpeed(WheelSpeed speed) throws RemoteException;

    void onWindowStatus(WindowStatus status) throws RemoteException;

    /**
     * The receiving side. A subclass supplies the 68 callbacks, and Binder calls onTransact for
     * each incoming transaction. Being abstract, it cannot be created without those
     * implementations.
     */
    abstract class Stub extends Binder implements ICanBusServiceCallback {
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it when caller and receiver share a process. Without this,
            // in-process callers would get a Proxy and go through parceling.
            this.attachInterface(this, "com.qinggan.canbus.ICanBusServiceCallback");
        }

        /**
         * Turns a binder into a callable object. A null binder gives null, so callers must check
         * the result before calling. A binder attached under the same descriptor in this process
         * gives the Stub itself. Any other binder is wrapped in a new Proxy.
         */
        public static ICanBusServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.qinggan.canbus.ICanBusServiceCallback");
                // The instanceof test guards the cast, so an object attached under this descriptor
                // that does not implement the interface falls through to the Proxy branch instead
                // of failing with ClassCastException.
                if (local != null && local instanceof ICanBusServiceCallback) {
                    return (ICanBusServiceCallback) local;
                } else {
                    // A new Proxy is made on every call. Two calls with the same binder return
                    // distinct Proxy objects that share that binder, so compare asBinder() results
                    // rather than the returned objects.
                    return new Proxy(binder);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, so this object is what gets written into a Parcel when
            // the callback is handed to another process.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION: answer with the interface descriptor
            if (code == 1598968902) {
                // This is the only place reply is written. The callback cases never touch it,
                // since the Proxy sends them one-way with no reply parcel.
                reply.writeString("com.qinggan.canbus.ICanBusServiceCallback");
                return true;
            }

            // Shared by the four cases that carry a boolean (40, 54, 55 and 68). Each of them
            // assigns it before use, so no value carries over from one transaction to the next.
            boolean flag;
            switch (code) {
                case 1:
                    // Every case first reads and checks the token that the Proxy wrote with
                    // writeInterfaceToken. A mismatch throws SecurityException before any argument
                    // is read or any callback runs.
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    DoorStatus doorStatus;
                    // Presence marker: the Proxy writes 1 plus the object's data for a non-null
                    // argument, and 0 alone for null. So 0 means nothing more was written for this
                    // argument. Example: onDoorStatus(null) sends the token and 0; this branch
                    // yields null and the callback receives null.
                    if (data.readInt() != 0) {
                        // CREATOR consumes exactly the bytes that DoorStatus.writeToParcel
                        // produced, leaving the Parcel positioned at the end of this argument.
                        doorStatus = DoorStatus.CREATOR.createFromParcel(data);
                    } else {
                        doorStatus = null;
                    }

                    // The callback's return is not sent back. Returning true tells Binder the code
                    // was handled.
                    this.onDoorStatus(doorStatus);
                    return true;
                case 2:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // readString yields whatever the Proxy's writeString stored, null included.
                    this.onTextD(data.readString());
                    return true;
                case 3:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    SeatBelt seatBelt;
                    if (data.readInt() != 0) {
                        seatBelt = SeatBelt.CREATOR.createFromParcel(data);
                    } else {
                        seatBelt = null;
                    }

                    this.onSeatBelt(seatBelt);
                    return true;
                case 4:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    AirCondition airCondition;
                    if (data.readInt() != 0) {
                        airCondition = AirCondition.CREATOR.createFromParcel(data);
                    } else {
                        airCondition = null;
                    }

                    this.onAirCondition(airCondition);
                    return true;
                case 5:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    DVRState dvrState;
                    if (data.readInt() != 0) {
                        dvrState = DVRState.CREATOR.createFromParcel(data);
                    } else {
                        dvrState = null;
                    }

                    this.onDvrState(dvrState);
                    return true;
                case 6:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    RadarData radarData;
                    if (data.readInt() != 0) {
                        radarData = RadarData.CREATOR.createFromParcel(data);
                    } else {
                        radarData = null;
                    }

                    this.onRadarData(radarData);
                    return true;
                case 7:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // Java evaluates arguments left to right, so the first readInt feeds first and
                    // the second feeds second, matching the Proxy's write order. If these reads
                    // are split into locals, that order must be kept.
                    this.onStatePairL(data.readInt(), data.readInt());
                    return true;
                case 8:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // For single-int cases the one readInt consumes the whole payload. A sender
                    // that writes more than one int would leave the extra data unread without any
                    // error here.
                    this.onStateK0(data.readInt());
                    return true;
                case 9:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateP2(data.readInt());
                    return true;
                case 10:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    LightStatus lightStatus;
                    if (data.readInt() != 0) {
                        lightStatus = LightStatus.CREATOR.createFromParcel(data);
                    } else {
                        lightStatus = null;
                    }

                    this.onLightStatus(lightStatus);
                    return true;
                case 11:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateT(data.readInt());
                    return true;
                case 12:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    GearState gearState;
                    if (data.readInt() != 0) {
                        gearState = GearState.CREATOR.createFromParcel(data);
                    } else {
                        gearState = null;
                    }

                    this.onGearState(gearState);
                    return true;
                case 13:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // Code 13 goes to onStateE0 and code 16 to onStateE. The similar names share
                    // nothing on the wire.
                    this.onStateE0(data.readInt());
                    return true;
                case 14:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateC(data.readInt());
                    return true;
                case 15:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    WheelSpeed wheelSpeed;
                    if (data.readInt() != 0) {
                        wheelSpeed = WheelSpeed.CREATOR.createFromParcel(data);
                    } else {
                        wheelSpeed = null;
                    }

                    this.onWheelSpeed(wheelSpeed);
                    return true;
                case 16:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateE(data.readInt());
                    return true;
                case 17:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    FuelLevel fuelLevel;
                    if (data.readInt() != 0) {
                        fuelLevel = FuelLevel.CREATOR.createFromParcel(data);
                    } else {
                        fuelLevel = null;
                    }

                    this.onFuelLevel(fuelLevel);
                    return true;
                case 18:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    WheelCount wheelCount;
                    if (data.readInt() != 0) {
                        wheelCount = WheelCount.CREATOR.createFromParcel(data);
                    } else {
                        wheelCount = null;
                    }

                    this.onWheelCount(wheelCount);
                    return true;
                case 19:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // Code 19 goes to onStateM2; codes 24 and 31 go to onStateM and onStateM0.
                    this.onStateM2(data.readInt());
                    return true;
                case 20:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    BrakePadStatus brakePadStatus;
                    if (data.readInt() != 0) {
                        brakePadStatus = BrakePadStatus.CREATOR.createFromParcel(data);
                    } else {
                        brakePadStatus = null;
                    }

                    this.onBrakePadStatus(brakePadStatus);
                    return true;
                case 21:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateS(data.readInt());
                    return true;
                case 22:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateH(data.readInt());
                    return true;
                case 23:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateQ(data.readInt());
                    return true;
                case 24:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateM(data.readInt());
                    return true;
                case 25:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    Odometer odometer;
                    if (data.readInt() != 0) {
                        odometer = Odometer.CREATOR.createFromParcel(data);
                    } else {
                        odometer = null;
                    }

                    this.onOdometer(odometer);
                    return true;
                case 26:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    BatteryState batteryState;
                    if (data.readInt() != 0) {
                        batteryState = BatteryState.CREATOR.createFromParcel(data);
                    } else {
                        batteryState = null;
                    }

                    this.onBatteryState(batteryState);
                    return true;
                case 27:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStatePairF(data.readInt(), data.readInt());
                    return true;
                case 28:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateD(data.readInt());
                    return true;
                case 29:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    VehicleIO vehicleIo;
                    if (data.readInt() != 0) {
                        vehicleIo = VehicleIO.CREATOR.createFromParcel(data);
                    } else {
                        vehicleIo = null;
                    }

                    this.onVehicleIo(vehicleIo);
                    return true;
                case 30:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateP(data.readInt());
                    return true;
                case 31:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateM0(data.readInt());
                    return true;
                case 32:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    WindowStatus windowStatus;
                    if (data.readInt() != 0) {
                        windowStatus = WindowStatus.CREATOR.createFromParcel(data);
                    } else {
                        windowStatus = null;
                    }

                    this.onWindowStatus(windowStatus);
                    return true;
                case 33:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateV(data.readInt());
                    return true;
                case 34:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    SWCAngle swcAngle;
                    if (data.readInt() != 0) {
                        swcAngle = SWCAngle.CREATOR.createFromParcel(data);
                    } else {
                        swcAngle = null;
                    }

                    this.onSwcAngle(swcAngle);
                    return true;
                case 35:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateN(data.readInt());
                    return true;
                case 36:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    VehicleState changedState;
                    // The marker and optional object must be consumed before the trailing int;
                    // reading the int first would take the marker instead. Example:
                    // onVehicleStateChanged(null, 5) sends 0 then 5; the marker 0 gives null, and
                    // the next readInt gives 5.
                    if (data.readInt() != 0) {
                        changedState = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        changedState = null;
                    }

                    // The readInt here runs only after CREATOR has finished, because the object is
                    // read into a local first.
                    this.onVehicleStateChanged(changedState, data.readInt());
                    return true;
                case 37:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    VehicleCenterControlEnabled centerControlEnabled;
                    if (data.readInt() != 0) {
                        centerControlEnabled = VehicleCenterControlEnabled.CREATOR.createFromParcel(data);
                    } else {
                        centerControlEnabled = null;
                    }

                    // As in case 36, the int follows the optional object and is read last.
                    this.onCenterControlEnabled(centerControlEnabled, data.readInt());
                    return true;
                case 38:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    TravellingInfoType travellingInfoType;
                    if (data.readInt() != 0) {
                        travellingInfoType = TravellingInfoType.CREATOR.createFromParcel(data);
                    } else {
                        travellingInfoType = null;
                    }

                    // readFloat comes after the optional TravellingInfoType data, mirroring the
                    // Proxy, which writes the float last.
                    this.onTravellingInfo(travellingInfoType, data.readFloat());
                    return true;
                case 39:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onIntValue(data.readInt());
                    return true;
                case 40:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    VehicleState flagState;
                    if (data.readInt() != 0) {
                        flagState = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        flagState = null;
                    }

                    // The second int is the boolean: nonzero gives true. Example:
                    // onVehicleStateFlag(null, true) sends 0 then 1, producing a null state and
                    // true.
                    flag = data.readInt() != 0;
                    this.onVehicleStateFlag(flagState, flag);
                    return true;
                case 41:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    VehicleState valueState;
                    if (data.readInt() != 0) {
                        valueState = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        valueState = null;
                    }

                    // Same layout as case 36; only the code decides whether onVehicleStateValue or
                    // onVehicleStateChanged runs.
                    this.onVehicleStateValue(valueState, data.readInt());
                    return true;
                case 42:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onTextE(data.readString());
                    return true;
                case 43:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    RealityWarningInfo realityWarningInfo;
                    if (data.readInt() != 0) {
                        realityWarningInfo = RealityWarningInfo.CREATOR.createFromParcel(data);
                    } else {
                        realityWarningInfo = null;
                    }

                    this.onRealityWarningInfo(realityWarningInfo);
                    return true;
                case 44:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStatePairI(data.readInt(), data.readInt());
                    return true;
                case 45:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    TPMSInfo tpmsInfo;
                    if (data.readInt() != 0) {
                        tpmsInfo = TPMSInfo.CREATOR.createFromParcel(data);
                    } else {
                        tpmsInfo = null;
                    }

                    this.onTpmsInfo(tpmsInfo);
                    return true;
                case 46:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onFloatValueAlt(data.readFloat());
                    return true;
                case 47:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    PowerLevel powerLevel;
                    if (data.readInt() != 0) {
                        powerLevel = PowerLevel.CREATOR.createFromParcel(data);
                    } else {
                        powerLevel = null;
                    }

                    this.onPowerLevel(powerLevel);
                    return true;
                case 48:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onFloatValue(data.readFloat());
                    return true;
                case 49:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateV2(data.readInt());
                    return true;
                case 50:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateL(data.readInt());
                    return true;
                case 51:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // Unlike the other mixed cases, the int is read before the presence marker,
                    // because onBundle's Proxy writes the value first. Example: onBundle(7, null)
                    // sends 7 then 0, giving bundleValue 7 and a null bundle.
                    int bundleValue = data.readInt();
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        // Bundle.CREATOR rebuilds the Bundle from the data that
                        // Bundle.writeToParcel put after the marker.
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }

                    this.onBundle(bundleValue, bundle);
                    return true;
                case 52:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // All three reads happen left to right before the call, so the values land in
                    // the parameters in the order the Proxy wrote them.
                    this.onIntValues(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case 53:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateJ0(data.readInt());
                    return true;
                case 54:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    // Any nonzero int counts as true, although the Proxy only ever writes 1 or 0.
                    if (data.readInt() != 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }

                    this.onFlagC(flag);
                    return true;
                case 55:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    if (data.readInt() != 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }

                    this.onFlagB(flag);
                    return true;
                case 56:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateU(data.readInt());
                    return true;
                case 57:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateZ(data.readInt());
                    return true;
                case 58:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    SituationalModeInfo modeInfo;
                    if (data.readInt() != 0) {
                        // Cases 58 and 59 decode the same type in the same way; they differ only
                        // in which callback they call.
                        modeInfo = SituationalModeInfo.CREATOR.createFromParcel(data);
                    } else {
                        modeInfo = null;
                    }

                    this.onSituationalModeInfo(modeInfo);
                    return true;
                case 59:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    SituationalModeInfo modeInfoUpdate;
                    if (data.readInt() != 0) {
                        modeInfoUpdate = SituationalModeInfo.CREATOR.createFromParcel(data);
                    } else {
                        modeInfoUpdate = null;
                    }

                    this.onSituationalModeInfoUpdate(modeInfoUpdate);
                    return true;
                case 60:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStateF(data.readInt());
                    return true;
                case 61:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    BSDWarningStatus bsdWarningStatus;
                    if (data.readInt() != 0) {
                        bsdWarningStatus = BSDWarningStatus.CREATOR.createFromParcel(data);
                    } else {
                        bsdWarningStatus = null;
                    }

                    this.onBsdWarningStatus(bsdWarningStatus);
                    return true;
                case 62:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    DMSStatus dmsStatus;
                    if (data.readInt() != 0) {
                        dmsStatus = DMSStatus.CREATOR.createFromParcel(data);
                    } else {
                        dmsStatus = null;
                    }

                    this.onDmsStatus(dmsStatus);
                    return true;
                case 63:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    DMSInfo dmsInfo;
                    if (data.readInt() != 0) {
                        dmsInfo = DMSInfo.CREATOR.createFromParcel(data);
                    } else {
                        dmsInfo = null;
                    }

                    this.onDmsInfo(dmsInfo);
                    return true;
                case 64:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    AirOutletInfo airOutletInfo;
                    if (data.readInt() != 0) {
                        airOutletInfo = AirOutletInfo.CREATOR.createFromParcel(data);
                    } else {
                        airOutletInfo = null;
                    }

                    this.onAirOutletInfo(airOutletInfo);
                    return true;
                case 65:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    AudioInfo audioInfo;
                    if (data.readInt() != 0) {
                        audioInfo = AudioInfo.CREATOR.createFromParcel(data);
                    } else {
                        audioInfo = null;
                    }

                    this.onAudioInfo(audioInfo);
                    return true;
                case 66:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    this.onStatePairD(data.readInt(), data.readInt());
                    return true;
                case 67:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    AVMInfo avmInfo;
                    if (data.readInt() != 0) {
                        avmInfo = AVMInfo.CREATOR.createFromParcel(data);
                    } else {
                        avmInfo = null;
                    }

                    this.onAvmInfo(avmInfo);
                    return true;
                case 68:
                    data.enforceInterface("com.qinggan.canbus.ICanBusServiceCallback");
                    if (data.readInt() != 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }

                    this.onFlagD(flag);
                    return true;
                default:
                    // Codes outside 1 to 68 (other than the one handled above) go to
                    // Binder.onTransact. It handles the framework's own codes and returns false
                    // for anything else, which tells the sender the transaction was not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The sending side, used when asInterface could not find a local Stub. Each method obtains
         * its own Parcel, so concurrent calls share only the binder.
         */
        private static class Proxy implements ICanBusServiceCallback {
            /**
             * The receiver's binder. It is set once in the constructor, used for every transact,
             * and returned by asBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                // The binder is stored without a null check. asInterface, the only place that
                // creates a Proxy, has already returned early for a null binder.
                this.remote = remote;
            }

            @Override
            public void onStateC(int value) throws RemoteException {
                // Parcel.obtain takes a parcel from a shared pool. The finally block returns it
                // with recycle even when transact or writeToParcel throws, and the parcel must not
                // be used after that.
                Parcel data = Parcel.obtain();

                try {
                    // The token must come first, because onTransact's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 14 selects the onStateC case in onTransact. Flag 1 is
                    // IBinder.FLAG_ONEWAY, so transact does not wait for the receiver to run the
                    // callback, and the reply parcel is null. A RemoteException here means the
                    // transaction failed, for example because the receiving process has died.
                    this.remote.transact(14, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateD(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 28 reaches the onStateD case. Because the call is one-way, the
                    // receiver's processing time never blocks this caller.
                    this.remote.transact(28, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateF(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 60 reaches onStateF; the single int is the whole payload after the
                    // token.
                    this.remote.transact(60, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateM(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 24 is onStateM, while 19 is onStateM2 and 31 is onStateM0. Swapping
                    // codes between these would silently route values to the wrong callback.
                    this.remote.transact(24, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateN(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 35 reaches the onStateN case in onTransact.
                    this.remote.transact(35, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateP(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 30 is onStateP and code 9 is onStateP2; the two are independent on the
                    // wire.
                    this.remote.transact(30, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateS(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 21 reaches the onStateS case.
                    this.remote.transact(21, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateT(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 11 reaches the onStateT case.
                    this.remote.transact(11, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateU(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 56 reaches the onStateU case.
                    this.remote.transact(56, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateV(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 33 is onStateV, distinct from code 49 for onStateV2.
                    this.remote.transact(33, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateZ(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 57 reaches the onStateZ case.
                    this.remote.transact(57, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onDoorStatus(DoorStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // For a non-null object the code writes 1 and then the object's own data; for
                    // null it writes 0 alone. Stub case 1 reads this int to decide whether to call
                    // DoorStatus.CREATOR. The flags value 0 passed to writeToParcel marks the
                    // object as an argument, not a return value.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 1 reaches the onDoorStatus case. No reply is read, so nothing the
                    // receiver does can change the object passed in.
                    this.remote.transact(1, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the Proxy, so the receiver can be identified and
                // compared across Proxy instances and passed on in another Parcel.
                return this.remote;
            }

            @Override
            public void onCenterControlEnabled(VehicleCenterControlEnabled enabled, int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Same marker rule as for the other objects; the int value must still be
                    // written afterwards in both branches.
                    if (enabled != null) {
                        data.writeInt(1);
                        enabled.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The int is written after the optional object data, because Stub case 37
                    // reads it only once CREATOR has finished.
                    data.writeInt(value);
                    // Code 37 reaches onCenterControlEnabled.
                    this.remote.transact(37, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onVehicleStateChanged(VehicleState state, int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // The marker and VehicleState data go first; code 36 tells the Stub this is
                    // onVehicleStateChanged rather than onVehicleStateValue.
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The trailing int follows the state. Example: state null and value 5 put 0
                    // then 5 after the token.
                    data.writeInt(value);
                    // Code 36 reaches onVehicleStateChanged.
                    this.remote.transact(36, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onTextD(String text) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // writeString accepts null, and the Stub's readString returns it as null.
                    data.writeString(text);
                    // Code 2 reaches onTextD; code 42 is the separate onTextE.
                    this.remote.transact(2, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateE(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 16 is onStateE and code 13 is onStateE0.
                    this.remote.transact(16, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateE0(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 13 reaches onStateE0.
                    this.remote.transact(13, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStatePairF(int first, int second) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // first is written before second; Stub case 27 reads them in the same order.
                    data.writeInt(first);
                    data.writeInt(second);
                    // Code 27 reaches onStatePairF.
                    this.remote.transact(27, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateH(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 22 reaches the onStateH case.
                    this.remote.transact(22, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStatePairI(int first, int second) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Written in argument order, so Stub case 44 hands them back unchanged.
                    data.writeInt(first);
                    data.writeInt(second);
                    // Code 44 reaches onStatePairI.
                    this.remote.transact(44, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateJ0(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 53 reaches the onStateJ0 case.
                    this.remote.transact(53, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateK0(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 8 reaches the onStateK0 case.
                    this.remote.transact(8, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStatePairL(int first, int second) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // first then second, matching the two left-to-right readInt calls in Stub case
                    // 7.
                    data.writeInt(first);
                    data.writeInt(second);
                    // Code 7 reaches onStatePairL.
                    this.remote.transact(7, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateM2(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 19 reaches onStateM2.
                    this.remote.transact(19, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateM0(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 31 reaches onStateM0.
                    this.remote.transact(31, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateP2(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 9 reaches onStateP2.
                    this.remote.transact(9, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateQ(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 23 reaches the onStateQ case.
                    this.remote.transact(23, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateV2(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 49 reaches onStateV2.
                    this.remote.transact(49, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStatePairD(int first, int second) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Same two-int layout as the other pair methods; only code 66 sets this one
                    // apart.
                    data.writeInt(first);
                    data.writeInt(second);
                    // Code 66 reaches onStatePairD.
                    this.remote.transact(66, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onTextE(String text) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // As in onTextD, a null text is sent as null and read back as null.
                    data.writeString(text);
                    // Code 42 reaches onTextE.
                    this.remote.transact(42, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onStateL(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 50 reaches the onStateL case.
                    this.remote.transact(50, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onSeatBelt(SeatBelt belt) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Marker 1 and the SeatBelt data, or marker 0 alone, as Stub case 3 expects.
                    if (belt!=null) {
                        data.writeInt(1);
                        belt.writeToParcel(data,0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 3 reaches onSeatBelt.
                    this.remote.transact(3,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFloatValueAlt(float value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // A plain float with no marker; Stub case 46 reads it with readFloat.
                    data.writeFloat(value);
                    // Code 46 is onFloatValueAlt and code 48 is onFloatValue. Both carry one
                    // float, so only the code distinguishes them.
                    this.remote.transact(46, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFlagC(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // true becomes 1 and false becomes 0. The Stub side treats any nonzero value
                    // as true, so only these two values are ever needed.
                    data.writeInt(flag ? 1 : 0);
                    // Code 54 reaches onFlagC.
                    this.remote.transact(54, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFlagD(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(flag ? 1 : 0);
                    // Code 68 reaches onFlagD, the highest code in this interface.
                    this.remote.transact(68, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFlagB(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(flag ? 1 : 0);
                    // Code 55 reaches onFlagB.
                    this.remote.transact(55, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onAirCondition(AirCondition condition) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Example: a non-null condition puts 1 and its parcel data after the token;
                    // null puts only 0.
                    if (condition != null) {
                        data.writeInt(1);
                        condition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 4 reaches onAirCondition.
                    this.remote.transact(4, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onSituationalModeInfoUpdate(SituationalModeInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Same layout as onSituationalModeInfo; the difference lies only in the code
                    // below.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 59 reaches onSituationalModeInfoUpdate; code 58 would reach
                    // onSituationalModeInfo with the same bytes.
                    this.remote.transact(59, data, (Parcel)null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onDvrState(DVRState state) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 5 reaches onDvrState.
                    this.remote.transact(5, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onDmsStatus(DMSStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 62 reaches onDmsStatus; code 63 is the separate onDmsInfo.
                    this.remote.transact(62, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onRadarData(RadarData radarData) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (radarData != null) {
                        data.writeInt(1);
                        radarData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 6 reaches onRadarData.
                    this.remote.transact(6, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onLightStatus(LightStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 10 reaches onLightStatus.
                    this.remote.transact(10, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onGearState(GearState state) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 12 reaches onGearState.
                    this.remote.transact(12, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onWheelSpeed(WheelSpeed speed) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (speed != null) {
                        data.writeInt(1);
                        speed.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 15 reaches onWheelSpeed.
                    this.remote.transact(15, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFuelLevel(FuelLevel level) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (level != null) {
                        data.writeInt(1);
                        level.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 17 reaches onFuelLevel.
                    this.remote.transact(17, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onWheelCount(WheelCount count) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (count != null) {
                        data.writeInt(1);
                        count.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 18 reaches onWheelCount.
                    this.remote.transact(18, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onBrakePadStatus(BrakePadStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 20 reaches onBrakePadStatus.
                    this.remote.transact(20, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onOdometer(Odometer odometer) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (odometer != null) {
                        data.writeInt(1);
                        odometer.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 25 reaches onOdometer.
                    this.remote.transact(25, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onBatteryState(BatteryState state) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 26 reaches onBatteryState.
                    this.remote.transact(26, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onVehicleIo(VehicleIO io) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (io != null) {
                        data.writeInt(1);
                        io.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 29 reaches onVehicleIo.
                    this.remote.transact(29, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onWindowStatus(WindowStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 32 reaches onWindowStatus.
                    this.remote.transact(32, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onSwcAngle(SWCAngle angle) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (angle!=null) {
                        data.writeInt(1);
                        angle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 34 reaches onSwcAngle.
                    this.remote.transact(34,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTravellingInfo(TravellingInfoType type, float value) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // The marker and TravellingInfoType data come first, because Stub case 38
                    // decodes the object before reading the float.
                    if (type!=null) {
                        data.writeInt(1);
                        type.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The float is written last in both branches, so a null type still yields the
                    // layout 0 followed by the float.
                    data.writeFloat(value);
                    // Code 38 reaches onTravellingInfo.
                    this.remote.transact(38, data, (Parcel)null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onIntValue(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeInt(value);
                    // Code 39 reaches onIntValue.
                    this.remote.transact(39, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onVehicleStateFlag(VehicleState state, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // The state marker comes first; the boolean must follow it, never precede it.
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The boolean is encoded after the state. Example: state null and flag false
                    // put 0 then 0 after the token, which the Stub decodes as null and false.
                    data.writeInt(flag ? 1 : 0);
                    // Code 40 reaches onVehicleStateFlag.
                    this.remote.transact(40, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onVehicleStateValue(VehicleState state, int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (state != null) {
                        data.writeInt(1);
                        state.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The int follows the optional state data, as in onVehicleStateChanged.
                    data.writeInt(value);
                    // Code 41 reaches onVehicleStateValue rather than onVehicleStateChanged.
                    this.remote.transact(41, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onRealityWarningInfo(RealityWarningInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 43 reaches onRealityWarningInfo.
                    this.remote.transact(43, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onTpmsInfo(TPMSInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 45 reaches onTpmsInfo.
                    this.remote.transact(45, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onPowerLevel(PowerLevel level) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (level != null) {
                        data.writeInt(1);
                        level.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 47 reaches onPowerLevel.
                    this.remote.transact(47, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFloatValue(float value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    data.writeFloat(value);
                    // Code 48 reaches onFloatValue.
                    this.remote.transact(48, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onBundle(int value, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Here the int goes first, before the Bundle marker, because Stub case 51
                    // reads bundleValue before checking the marker.
                    data.writeInt(value);
                    // For a non-null Bundle, 1 and then the Bundle's own data are written; for
                    // null, 0 alone.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 51 reaches onBundle.
                    this.remote.transact(51, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onIntValues(int first, int second, int third) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    // Example: onIntValues(3, 5, 7) writes 3, 5, 7, and Stub case 52 calls
                    // onIntValues(3, 5, 7).
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    // Code 52 reaches onIntValues.
                    this.remote.transact(52, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onSituationalModeInfo(SituationalModeInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info!=null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 58 reaches onSituationalModeInfo.
                    this.remote.transact(58,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onBsdWarningStatus(BSDWarningStatus status) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (status!=null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 61 reaches onBsdWarningStatus.
                    this.remote.transact(61,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onDmsInfo(DMSInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info!=null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 63 reaches onDmsInfo.
                    this.remote.transact(63,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAirOutletInfo(AirOutletInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info!=null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 64 reaches onAirOutletInfo.
                    this.remote.transact(64,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAudioInfo(AudioInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info!=null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 65 reaches onAudioInfo.
                    this.remote.transact(65,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAvmInfo(AVMInfo info) throws RemoteException {
                Parcel data=Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.qinggan.canbus.ICanBusServiceCallback");
                    if (info!=null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 67 reaches onAvmInfo.
                    this.remote.transact(67,data,(Parcel)null,1);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
