/*
 * Holds overseas weather values as plain strings in a BaseWarp message, and chained Lombok setters
 * fill them in after construction.
 */
package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class S2CWeatherOverseasInfo extends BaseWarp {

    private String city;
    private String district;
    private String temperature;
    private String weather;
    private String weatherDescribe;

    public S2CWeatherOverseasInfo() {
        // Every instance is tagged with code 214.
        super((short) 214);
    }

}
