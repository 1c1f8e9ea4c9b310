package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0x104. Answer to C2SGetTripTime: elapsed trip time in ms, 0 when no trip is recorded.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CGetTripTimeRes extends BaseWarp {
    private long time;

    public S2CGetTripTimeRes() {
        super((short) 0x104);
    }
}
