/*
 * Tire pressure reading for four wheels, held in ValueHolder as pressure and temperature pairs for
 * left front, right front, left back and right back. Each value is boxed and may be null.
 */
package com.rallevel.autoui.manage.tirepressure.event;

import com.rallevel.autoui.common.data.ValueHolder;

public class TirePressureInfoEvent extends ValueHolder<TirePressureInfoEvent> {

    public TirePressureInfoEvent(Float lfTirePressure, Integer lfTemp,
                                 Float rfTirePressure, Integer rfTemp,
                                 Float lbTirePressure, Integer lbTemp,
                                 Float rbTirePressure, Integer rbTemp) {
        super(lfTirePressure, lfTemp, rfTirePressure, rfTemp, lbTirePressure, lbTemp, rbTirePressure, rbTemp);
    }
}
