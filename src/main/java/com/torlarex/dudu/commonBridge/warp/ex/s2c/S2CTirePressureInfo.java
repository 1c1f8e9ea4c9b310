package com.torlarex.dudu.commonBridge.warp.ex.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xc9. Pressure and temperature per wheel (LF, RF, LB, RB); null when not read.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CTirePressureInfo extends BaseWarp {
    private Float LFTirePressure;
    private Integer LFTemp;
    private Float RFTirePressure;
    private Integer RFTemp;
    private Float LBTirePressure;
    private Integer LBTemp;
    private Float RBTirePressure;
    private Integer RBTemp;

    public S2CTirePressureInfo() {
        super((short) 0xc9);
    }
}
