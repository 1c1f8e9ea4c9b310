package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd1. Cover: type 2 msg is a URL, type 3 msg is the bitmap in Base64, else no msg.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CMusicCover extends BaseWarp {
    private int type;
    private String msg;

    public S2CMusicCover() {
        super((short) 0xd1);
    }
}
