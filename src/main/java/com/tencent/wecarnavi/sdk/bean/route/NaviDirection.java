/*
 * Wraps a single float navigation direction under the protocol message name NaviDirectionModel; it
 * reads 0.0f until set.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class NaviDirection extends ProtocolMessage {

    public float naviDirection;

    public NaviDirection() {
        super("NaviDirectionModel");
    }

    public float getNaviDirection() {
        return naviDirection;
    }

    public void setNaviDirection(float naviDirection) {
        this.naviDirection = naviDirection;
    }
}
