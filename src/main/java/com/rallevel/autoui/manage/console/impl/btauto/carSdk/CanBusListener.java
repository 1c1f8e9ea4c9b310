/*
 * Provides a do-nothing implementation of the ICanBusServiceCallback.Stub callbacks. Every
 * override has an empty body, so each call returns at once without storing or forwarding anything.
 * The class is concrete, so it can be instantiated as is. A subclass can override only the
 * callbacks it needs and keep the empty handling for the rest.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Bundle;
import com.rallevel.autoui.manage.console.impl.btauto.carSdk2.*;

public class CanBusListener extends ICanBusServiceCallback.Stub {
    /**
     * Int-only callbacks like this one ignore their argument and keep no value, so nothing can be
     * read back from the listener later.
     */
    @Override
    public void C(int i) {

    }

    @Override
    public void D(int i) {

    }

    @Override
    public void F(int i) {

    }

    @Override
    public void M(int i) {

    }

    @Override
    public void N(int i) {

    }

    @Override
    public void P(int i) {

    }

    @Override
    public void S(int i) {

    }

    @Override
    public void T(int i) {

    }

    @Override
    public void U(int i) {

    }

    /**
     * Marked deprecated but still overridden with an empty body, so a call still arrives here and
     * does nothing.
     */
    @Override
    @Deprecated
    public void V(int i) {

    }

    @Override
    public void Z(int i) {

    }

    /**
     * The a overloads are told apart by parameter type. For a direct Java call, the compiler picks
     * one from the argument's static type: a(1) reaches a(int) and a(1f) reaches a(float).
     */
    @Override
    public void a(float v) {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(int i, int i1, int i2) {

    }

    /**
     * The Bundle is neither read nor retained.
     */
    @Override
    public void a(int i, Bundle bundle) {

    }

    /**
     * Parcelable payloads such as this AVMInfo are dropped when the method returns. A subclass
     * that wants the data must keep the object or copy its fields inside its override.
     */
    @Override
    public void a(AVMInfo avmInfo) {

    }

    @Override
    public void a(AirCondition airCondition) {

    }

    @Override
    public void a(AirOutletInfo airOutletInfo) {

    }

    @Override
    public void a(AudioInfo audioInfo) {

    }

    @Override
    public void a(BSDWarningStatus bsdWarningStatus) {

    }

    @Override
    public void a(BatteryState batteryState) {

    }

    @Override
    public void a(BrakePadStatus brakePadStatus) {

    }

    @Override
    public void a(DMSInfo dmsInfo) {

    }

    @Override
    public void a(DVRState dvrState) {

    }

    @Override
    public void a(DoorStatus doorStatus) {

    }

    @Override
    public void a(FuelLevel fuelLevel) {

    }

    @Override
    public void a(GearState gearState) {

    }

    @Override
    public void a(LightStatus lightStatus) {

    }

    @Override
    public void a(Odometer odometer) {

    }

    @Override
    public void a(PowerLevel powerLevel) {

    }

    @Override
    public void a(RadarData radarData) {

    }

    @Override
    public void a(RealityWarningInfo realityWarningInfo) {

    }

    @Override
    public void a(SWCAngle swcAngle) {

    }

    @Override
    public void a(SeatBelt seatBelt) {

    }

    @Override
    public void a(SituationalModeInfo situationalModeInfo) {

    }

    @Override
    public void a(TPMSInfo tpmsInfo) {

    }

    @Override
    public void a(TravellingInfoType travellingInfoType, float v) {

    }

    @Override
    public void a(VehicleIO vehicleIO) {

    }

    /**
     * The VehicleState, int signature appears under both the name a and the name c. These are
     * separate methods, so overriding one leaves the other empty.
     */
    @Override
    public void a(VehicleState vehicleState, int i) {

    }

    @Override
    @Deprecated
    public void a(VehicleState vehicleState, boolean b) {

    }

    @Override
    @Deprecated
    public void a(WheelCount wheelCount) {

    }

    @Override
    @Deprecated
    public void a(WheelSpeed wheelSpeed) {

    }

    @Override
    public void a(WindowStatus windowStatus) {

    }

    @Override
    @Deprecated
    public void b(float v) {

    }

    @Override
    public void b(DMSStatus dmsStatus) {

    }

    @Override
    public void b(SituationalModeInfo situationalModeInfo) {

    }

    @Override
    @Deprecated
    public void b(VehicleCenterControlEnabled vehicleCenterControlEnabled, int i) {

    }

    /**
     * The boolean callbacks b, c and d differ only by name, so a subclass must override each one
     * it cares about.
     */
    @Override
    public void b(boolean b) {

    }

    @Override
    public void c(VehicleState vehicleState, int i) {

    }

    @Override
    public void c(boolean b) {

    }

    @Override
    public void d(int i, int i1) {

    }

    /**
     * The String argument is ignored, so a null here causes no exception.
     */
    @Override
    @Deprecated
    public void d(String s) {

    }

    @Override
    public void d(boolean b) {

    }

    @Override
    public void e(int i) {

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void e0(int i) {

    }

    @Override
    public void f(int i, int i1) {

    }

    @Override
    public void h(int i) {

    }

    @Override
    public void i(int i, int i1) {

    }

    @Override
    public void j0(int i) {

    }

    @Override
    public void k0(int i) {

    }

    @Override
    public void l(int i) {

    }

    @Override
    public void l(int i, int i1) {

    }

    @Override
    public void m(int i) {

    }

    @Override
    public void m0(int i) {

    }

    @Override
    public void p(int i) {

    }

    @Override
    public void q(int i) {

    }

    @Override
    public void v(int i) {

    }
}
