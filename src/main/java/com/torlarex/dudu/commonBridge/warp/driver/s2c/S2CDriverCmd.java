package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xc8. Command to a driver client.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CDriverCmd extends BaseWarp {
    private int driverCmd;

    public S2CDriverCmd() {
        super((short) 0xc8);
    }
}
