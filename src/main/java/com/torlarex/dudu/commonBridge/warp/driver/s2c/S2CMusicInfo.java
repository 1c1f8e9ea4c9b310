package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd0. Title and artist of the track.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CMusicInfo extends BaseWarp {
    private String title;
    private String zuozhe;

    public S2CMusicInfo() {
        super((short) 0xd0);
    }
}
