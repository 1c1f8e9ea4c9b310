/*
 * Carries oil, water temperature and voltage under command code 1007, with plain getters and
 * setters and no range checks.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class EngineStatus extends Message2 {
    public static final short CMD = 1007;
    private int oil;
    private int waterTemp;
    private float voltage;

    public EngineStatus() {
        super(CMD);
        // A new instance reports water temperature -40, oil -1 and voltage -1.0 instead of zeros
        // until the setters overwrite them.
        waterTemp = -40;
        oil = -1;
        voltage = -1;
    }

    public int getOil() {
        return oil;
    }

    public float getVoltage() {
        return voltage;
    }

    public int getWaterTemp() {
        return waterTemp;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public void setWaterTemp(int waterTemp) {
        this.waterTemp = waterTemp;
    }
}
