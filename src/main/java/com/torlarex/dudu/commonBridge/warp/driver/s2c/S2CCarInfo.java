package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xcb. Engine and sensor values; a field that was not sent keeps its default.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CCarInfo extends BaseWarp {
    private boolean connect;
    private int speed;
    private int rev;
    private int oil;
    private int temp;
    private float voltage;
    private int engineOilTemp;
    private int inAirPressure;
    private int inAirTemp;
    private int instantFuel;
    private int maf;
    private int throttlePosition;

    public S2CCarInfo() {
        super((short) 0xcb);
    }
}
