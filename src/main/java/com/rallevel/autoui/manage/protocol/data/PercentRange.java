/*
 * Subclass of EngineData that passes speed, rpm, water temperature, fuel level and battery voltage
 * to its parent. MileageSource reads getValue from it and accepts only 0 to 100.
 */
package com.rallevel.autoui.manage.protocol.data;

import com.rallevel.autoui.common.data.EngineData;

public class PercentRange extends EngineData<PercentRange> {

    public PercentRange(int speed, int rpm, int waterTemperature, int fuelLevel, double batteryVoltage) {
        super(speed, rpm, waterTemperature, fuelLevel, batteryVoltage);
    }

}
