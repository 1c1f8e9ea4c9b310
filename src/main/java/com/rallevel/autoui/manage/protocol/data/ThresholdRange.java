package com.rallevel.autoui.manage.protocol.data;

import com.rallevel.autoui.common.data.ValueHolder;

public class ThresholdRange extends ValueHolder<ThresholdRange> {
    /**
     * All eight arguments pass unchanged to ValueHolder. Boxed types allow nulls.
     */
    public ThresholdRange(Float num, Integer i1, Float num2, Integer i2, Float i3, Integer i4, Float i5, Integer i6) {
        super(num, i1, num2, i2, i3, i4, i5, i6);
    }

}
