/*
 * A protocol message labelled "RouteTrafficSegmentModel" that holds a route's total length, a list
 * of traffic segment entries and a routeForWhat code. The ROUTE_FOR_WHAT constants, 0 to 7, name
 * the reasons a route was produced, such as refresh, deviation or via-point changes.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.List;

public class RouteTrafficSegmentInfo extends ProtocolMessage {
    // 默认
    public static final int ROUTE_FOR_WHAT_DEFAULT = 0;
    // 刷新
    public static final int ROUTE_FOR_WHAT_REFRESH = 1;
    // 平行
    public static final int ROUTE_FOR_WHAT_PARALLEL = 2;
    // 偏航
    public static final int ROUTE_FOR_WHAT_DEVIATION = 3;
    // 备选
    public static final int ROUTE_FOR_WHAT_ALTERNATIVE = 4;
    // 添加途经点
    public static final int ROUTE_FOR_WHAT_ADD_VIA_POINT = 5;
    // 移除途经点
    public static final int ROUTE_FOR_WHAT_REMOVE_VIA_POINT = 6;
    // 修改策略
    public static final int ROUTE_FOR_WHAT_CHANGE_PREFERENCE = 7;

    // 该路线的总长度
    public int totalRouteLength;

    /**
     * Starts null until filled.
     */
    public List<Object> guidanceTrafficSegmentModels;

    /**
     * Starts at 0, which equals ROUTE_FOR_WHAT_DEFAULT; nothing here checks that it stays within 0
     * to 7.
     */
    public int routeForWhat;

    public RouteTrafficSegmentInfo() {
        super("RouteTrafficSegmentModel");
    }

}
