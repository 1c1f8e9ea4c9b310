package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd4. Current trip values.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CTripInfo extends BaseWarp {
    private int averageSpeed;
    private int distance;
    private int maxSpeed;
    private boolean triping;
    private long tripStartTime;

    public S2CTripInfo() {
        super((short) 0xd4);
    }
}
