package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xce. Altitude, bearing and speed of the car.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CLocationInfo extends BaseWarp {
    private double altitude;
    private float bearing;
    private int speed;

    public S2CLocationInfo() {
        super((short) 0xce);
    }
}
