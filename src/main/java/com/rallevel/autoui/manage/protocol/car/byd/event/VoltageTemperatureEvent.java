package com.rallevel.autoui.manage.protocol.car.byd.event;

/**
 * Two optional voltage (mV) and temperature readings.
 */
public class VoltageTemperatureEvent {
    public final Integer firstVoltage;
    public final Integer firstTemperature;
    public final Integer secondVoltage;
    public final Integer secondTemperature;

    public VoltageTemperatureEvent(Integer firstVoltage, Integer firstTemperature, Integer secondVoltage, Integer secondTemperature) {
        this.firstVoltage = firstVoltage;
        this.firstTemperature = firstTemperature;
        this.secondVoltage = secondVoltage;
        this.secondTemperature = secondTemperature;
    }
}
