package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd2. Weather with the temperature as a number (the overseas form, 0xd6, sends text).
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CWeatherInfo extends BaseWarp {
    private String city;
    private String district;
    private int temperature;
    private String weather;

    public S2CWeatherInfo() {
        super((short) 0xd2);
    }
}
