package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd5. Day or night mode.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CDn extends BaseWarp {
    private boolean night;

    public S2CDn() {
        super((short) 0xd5);
    }
}
