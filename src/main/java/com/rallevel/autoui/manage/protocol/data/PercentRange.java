package com.rallevel.autoui.manage.protocol.data;

import com.rallevel.autoui.common.data.EngineData;

/**
 * Adds nothing to EngineData. The five arguments pass straight through.
 */
public class PercentRange extends EngineData<PercentRange> {

    public PercentRange(int value, int minScale, int maxScale, int defMin, double defMax) {
        super(value, minScale, maxScale, defMin, defMax);
    }

}
