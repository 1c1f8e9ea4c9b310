package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xcf. Whether music plays.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CMusicState extends BaseWarp {
    private boolean state;

    public S2CMusicState() {
        super((short) 0xcf);
    }
}
