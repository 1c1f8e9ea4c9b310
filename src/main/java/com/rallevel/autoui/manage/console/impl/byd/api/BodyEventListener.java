/*
 * Turns raw body-feature change events into typed callbacks. onDataChanged reads the event's type
 * and value and matches the type against the seat, energy-feedback, SOC-target, wiper and
 * inside-light-door ids. It then calls the matching hook with a seat area or wiper position
 * number. The hooks are empty, so a subclass overrides only the ones it needs and is registered
 * through BodyFeatureDevice.addListener.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class BodyEventListener implements BydListener {

    public final void onDataChanged(IBYDAutoEvent bYDAutoEvent) {
        try {
            int value = bYDAutoEvent.getValue();
            int type = bYDAutoEvent.getEventType();
            // Seat events use area numbers 1 driver, 2 passenger, 3 rear left and 4 rear right,
            // the same numbering that BodyFeatureDevice.getSeatHeating and setSeatHeating take.
            if (type == BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE) {

                onSeatHeatingChanged(1, value);
            } else if (type == BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE) {

                onSeatHeatingChanged(2, value);
            } else if (type == BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_HEATING_STATE) {

                onSeatHeatingChanged(3, value);
            } else if (type == BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_HEATING_STATE) {

                onSeatHeatingChanged(4, value);
            } else if (type == BYDAutoFeatureIds.SET_DRIVER_SEAT_VENTILATING_STATE) {

                onSeatVentilatingChanged(1, value);
            } else if (type == BYDAutoFeatureIds.SET_PASSENGER_SEAT_VENTILATING_STATE) {

                onSeatVentilatingChanged(2, value);
            } else if (type == BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_VENTILATING_STATE) {

                onSeatVentilatingChanged(3, value);
            } else if (type == BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_VENTILATING_STATE) {

                onSeatVentilatingChanged(4, value);
            } else if (type == BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE1) {

                // The second heating id set exists only for driver and passenger, so
                // onSeatHeating1Changed never receives area 3 or 4.
                onSeatHeating1Changed(1, value);
            } else if (type == BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE1) {

                onSeatHeating1Changed(2, value);
            } else if (bYDAutoEvent.getEventType() == BYDAutoFeatureIds.SET_DR_ENERGY_FB) {

                // Only 1 and 2 are forwarded, the same pair that setDrEnergyFb accepts; any other
                // value is dropped with no callback.
                if (value == 2 || value == 1) {
                    onDrEnergyFbChanged(value);
                }

            } else if (type == BYDAutoFeatureIds.SET_DR_SOC_TARGET) {

                // Targets outside 15..70 are dropped, matching setSocTarget's bounds; for example,
                // 14 or 71 raise no callback.
                if (value >= 15 && value <= 70) {
                    onSocTargetChanged(value);
                }

            } else if (type == BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE) {

                // The first argument is 1 for the front wiper and 2 for the rear.
                onWiperChanged(1, value);
            } else if (type == BYDAutoFeatureIds.SET_REAR_WINDSCREEN_WIPER_OVERHAUL_STATE) {

                onWiperChanged(2, value);
            } else if (type == BYDAutoFeatureIds.SET_INSIDE_LIGHT_DOOR_STATE) {

                onInsideLightDoorChanged(value);
            }
        } catch (Throwable th) {
            // Anything thrown while reading the event or inside an overridden hook is printed here
            // and not rethrown, so the caller of onDataChanged never sees it.
            th.printStackTrace();
        }
    }

    public void onSeatHeatingChanged(int area, int value) {

    }


    public void onSeatHeating1Changed(int area, int value) {

    }

    public void onSeatVentilatingChanged(int area, int value) {

    }

    public void onSocTargetChanged(int value) {

    }

    public void onDrEnergyFbChanged(int value) {

    }

    public void onInsideLightDoorChanged(int value) {

    }

    public void onWiperChanged(int front, int value) {
    }
}
