package com.torlarex.dudu.commonBridge.warp.driver.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0x64. Command from a driver client: 100 stop, 101 resume, 102 play/pause, 103/104 client shown/hidden.
 */
@Getter
@Setter
@Accessors(chain = true)
public class C2SDriverCmd extends BaseWarp {
    private int driverCmd;

    public C2SDriverCmd() {
        super((short) 0x64);
    }
}
