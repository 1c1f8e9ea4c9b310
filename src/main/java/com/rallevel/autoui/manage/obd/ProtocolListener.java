/*
 * Callbacks through which a BaseProtocol hands connection changes, error codes, live engine
 * readings, and tyre pressure, temperature and alarm status to its owner.
 */
package com.rallevel.autoui.manage.obd;

public interface ProtocolListener {

    void onConnectionChanged(boolean connected);

    void onErrorCodes(String[] errorCodes);

    void onData(int speed, int rpm, int waterTemperature, int intakeTemperature,
                double batteryVoltage);

    void onStatus(int lfPressure, int rfPressure, int lbPressure,
                  int rbPressure, int lfTemp, int rfTemp,
                  int lbTemp, float threshold,
                  int lfAlarm, int rfAlarm, int lbAlarm);
}
