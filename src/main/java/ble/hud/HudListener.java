/*
 * Receives HUD status reports and connection changes; every callback defaults to doing nothing.
 */
package ble.hud;

public interface HudListener {

    default void onStatus(int speed, int gear, int direction, int brakeAirPressureLeft, int fuelLevel, int rpm, int temp) {

    }

    default void onActiveChanged(boolean active) {
    }

}
