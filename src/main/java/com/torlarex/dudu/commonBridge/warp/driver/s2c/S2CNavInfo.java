package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xcd. Route guidance; state false (an empty one) means none.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CNavInfo extends BaseWarp {
    private boolean state;
    private int icon;
    private String iconMsg;
    private int curRemainDis;
    private String nextRoadName;
    private int curRouteRemainDis;
    private int curRouteRemainTime;

    public S2CNavInfo() {
        super((short) 0xcd);
    }
}
