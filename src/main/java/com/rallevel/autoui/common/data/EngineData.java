package com.rallevel.autoui.common.data;

/**
 * Engine readings shared by the OBD snapshot and the protocol's car status. Fields keep the
 * order of the five-argument constructor: speed, rpm, water temperature, fuel level, battery
 * voltage. Unknown values are -1, the temperature -40 and the voltage 0.
 */
@SuppressWarnings("unchecked")
public class EngineData<T extends EngineData<T>> {
    private int speed = -1;
    private int rpm = -1;
    private int waterTemperature = -40;
    private int fuelLevel = -1;
    private double batteryVoltage;

    public EngineData() {
    }

    public EngineData(int speed, int rpm, int waterTemperature, int fuelLevel, double batteryVoltage) {
        this.speed = speed;
        this.rpm = rpm;
        this.waterTemperature = waterTemperature;
        this.fuelLevel = fuelLevel;
        this.batteryVoltage = batteryVoltage;
    }

    public T setSpeed(int speed) {
        this.speed = speed;
        return (T) this;
    }

    public T setRpm(int rpm) {
        this.rpm = rpm;
        return (T) this;
    }

    public T setWaterTemperature(int waterTemperature) {
        this.waterTemperature = waterTemperature;
        return (T) this;
    }

    /** The protocol listener reports the fuel level as its fourth value, named intake temperature. */
    public T setIntakeTemperature(int fuelLevel) {
        this.fuelLevel = fuelLevel;
        return (T) this;
    }

    public T setBatteryVoltage(double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
        return (T) this;
    }

    public int getSpeed() {
        return speed;
    }

    /** Engine speed; callers read it as rpm, rev, value or engine speed. */
    public int getRpm() {
        return rpm;
    }

    public int getRev() {
        return rpm;
    }

    public int getValue() {
        return rpm;
    }

    public int getEngineSpeed() {
        return rpm;
    }

    /** Water (coolant) temperature under its callers' names. */
    public int getWaterTemp() {
        return waterTemperature;
    }

    public int getCoolantTemp() {
        return waterTemperature;
    }

    public int getTemperature() {
        return waterTemperature;
    }

    public int getEngineTemp() {
        return waterTemperature;
    }

    public int getTemp() {
        return waterTemperature;
    }

    /** Fuel level in percent under its callers' names. */
    public int getFuelLevel() {
        return fuelLevel;
    }

    public int getFuel() {
        return fuelLevel;
    }

    public int getLevel() {
        return fuelLevel;
    }

    public int getFuelPercent() {
        return fuelLevel;
    }

    public int getOil() {
        return fuelLevel;
    }

    public int getOilPercent() {
        return fuelLevel;
    }

    public int getEngineLoad() {
        return fuelLevel;
    }

    public int getBatteryPercent() {
        return fuelLevel;
    }

    public double getVoltage() {
        return batteryVoltage;
    }
}
