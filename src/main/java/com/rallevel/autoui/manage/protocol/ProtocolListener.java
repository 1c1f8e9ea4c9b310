/*
 * Callback through which a protocol reports connection, Bluetooth, screen, lamp, air, brake, tire,
 * car status and volume changes. CarProtocolManager supplies the implementation, which caches the
 * values and posts events. Boxed parameters can be null when a reading is absent.
 */
package com.rallevel.autoui.manage.protocol;

public interface ProtocolListener {

    void onConnectedChanged(boolean on);

    void onBtChanged(boolean on, String address);

    void onScreenChanged(boolean on);

    void onLampChanged(boolean on);

    void onAirChanged(boolean on);

    void onBrakeChanged(boolean on);

    void onTirePressure(Float lfPressure, Integer lfTemp, Float rfPressure, Integer rfTemp,
                        Float lbPressure, Integer lbTemp, Float rbPressure, Integer rbTemp);

    void onCarStatus(Integer speed, Integer rpm,
                     Integer waterTemperature, Integer fuelLevel, Double batteryVoltage);

    void onVolumeChanged(int volume);
}
