package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * The car left the route (yaw); the navigation app plans again.
 */
public class YawEventModel extends ProtocolMessage {
    public YawEventModel() {
        super("YawEventModel");
    }
}
