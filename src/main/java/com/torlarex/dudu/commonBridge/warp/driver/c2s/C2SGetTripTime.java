package com.torlarex.dudu.commonBridge.warp.driver.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

/**
 * Type id 0x65. Asks for the elapsed time of the trip being recorded.
 */
public class C2SGetTripTime extends BaseWarp {

    public C2SGetTripTime() {
        super((short) 0x65);
    }
}
