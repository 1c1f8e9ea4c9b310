package com.tencent.wecarnavi.sdk.bean;

import com.tencent.wecarnavi.sdk.bean.route.RouteNode;

import java.util.List;

/**
 * 模块路线规划参数类
 */
public class RouteParams {
    /** 起点 */
    public RouteNode startNode;
    /** 终点 */
    public RouteNode endNode;
    /** 规划状态，0页面规划 1直接开启导航 */
    public int directNaviType = 0;
    /** 途径点列表 */
    public List<RouteNode> viaPoiList;
    /** 是否避开拥堵路段，true是 false否 */
    public boolean isAvoidJam;
    /** 是否高速优先，true是 false否 */
    public boolean isHighwayFirst;
    /** 是否不走高速，true是 false否 */
    public boolean isNoHighway;
    /** 是否不走收费，true是 false否 */
    public boolean isNoToll;
    /** 是否道路等级优先，true是 false否 */
    public boolean isRoadPriority;
    /** 是否时间优先，true是 false否 */
    public boolean isShortTime;
    /** 是否显示倒计时自动开始导航 **/
    public boolean needCountDownAutoStartNavi = true;

}
