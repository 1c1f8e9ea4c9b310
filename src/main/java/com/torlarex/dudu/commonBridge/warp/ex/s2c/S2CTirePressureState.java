package com.torlarex.dudu.commonBridge.warp.ex.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xc8. Whether the tire-pressure source is ready.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CTirePressureState extends BaseWarp {
    private boolean ready;

    public S2CTirePressureState() {
        super((short) 0xc8);
    }
}
