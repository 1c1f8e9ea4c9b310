package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Name of the road the car is on (message tag RouteNameModel).
 */
public class RoadNameInfo extends ProtocolMessage {
    public RoadNameInfo() {
        super("RouteNameModel");
    }
}
