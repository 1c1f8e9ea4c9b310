package com.rallevel.autoui.manage.protocol.data;

import com.rallevel.autoui.common.data.ValueHolder;

/**
 * Passes four pressure and temperature pairs to ValueHolder in constructor order, as boxed Float
 * and Integer values, so any of them may be null.
 */
public class ThresholdRange extends ValueHolder<ThresholdRange> {
    public ThresholdRange(Float lfPressure, Integer lfTemp, Float rfPressure, Integer rfTemp, Float lbPressure, Integer lbTemp, Float rbPressure, Integer rbTemp) {
        super(lfPressure, lfTemp, rfPressure, rfTemp, lbPressure, lbTemp, rbPressure, rbTemp);
    }

}
