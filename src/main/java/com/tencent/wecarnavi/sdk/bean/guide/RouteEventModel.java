/*
 * Reports a route calculation event in a ProtocolMessage named "RouteEventModel", with an event
 * type, a result code, a route type and a success flag.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 路线类事件消息<br>
 */
public class RouteEventModel extends ProtocolMessage {

    /**
     * 事件类型
     */
    public int eventType;

    /**
     * 结果码
     */
    public int resultCode;

    /**
     * 算路类型
     */
    public int routeType;

    /**
     * 路线是否成功<br>
     * true表示成功<br>
     * false表示失败<br>
     */
    public boolean isRouteSucc;
    
    public RouteEventModel() {
        super("RouteEventModel");
    }
}
