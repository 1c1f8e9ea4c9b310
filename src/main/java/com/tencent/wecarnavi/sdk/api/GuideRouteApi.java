/*
 * Declares the route and guidance requests a client can make to the navigation app. Every method
 * that takes a ResultCallback returns void and hands its reply to that callback, typed by what it
 * fetches: NaviState, RouteInfo2, LaneLineInfoModel, a String or a ProtocolMessage. Methods typed
 * Void carry no result value. Road-condition updates and protocol messages instead arrive through
 * listeners that are registered once.
 */
package com.tencent.wecarnavi.sdk.api;

import com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.RoadConditionModel;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.route.NaviState;
import com.tencent.wecarnavi.sdk.bean.route.RouteRequestParams;
import com.tencent.wecarnavi.sdk.bean.route.RouteInfo2;
import com.tencent.wecarnavi.sdk.listener.ProtocolListener;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;
import com.tencent.wecarnavi.sdk.listener.StateListener;

/**
 * 路线相关接口
 *
 */
public interface GuideRouteApi {

    /**
     * 获取最新路线总距离和剩余距离
     */
    void getNaviState(ResultCallback<NaviState> callback);

    /**
     * 获取详细路线总距离和剩余距离等
     */
    void getNewestRouteInfo(ResultCallback<RouteInfo2> callback);


    /**
     * 发起重新算路请求
     */
    void quitNaviView(ResultCallback<Void> callback);

    /**
     * 向地图发起请求路线
     *
     * @param params 算路参数
     */
    void goHomeOrCompany(RouteRequestParams params, ResultCallback<Void> callback);

    /**
     * 设置上报信息给地图，非地图业务使用，勿随意调用
     *
     * @param key
     * @param cmd
     */
    void setMapSetting(int key, int cmd, ResultCallback<Void> callback);


    /**
     * 获取实景车道线
     */
    void requestLaneLineInfo(ResultCallback<LaneLineInfoModel> callback);

    /**
     * 获取3D 视景图
     */
    void requestMapSetting(int type, ResultCallback<String> callback);

    /**
     * Passes a single int, named color, and receives the reply as a structured ProtocolMessage
     * rather than as a plain value or a string.
     */
    void naviOperation(int color, ResultCallback<ProtocolMessage> callback);

    /**
     * 注册路况信息监听
     */
    void registerRoadConditionListener(StateListener<RoadConditionModel> listener);

    /**
     * 设置协议消息监听器
     */
    void setProtocolListener(ProtocolListener listener);

    /**
     * Takes only a callback with no parameters. Void means the callback carries no result value.
     */
    void openSearchMorePage(ResultCallback<Void> callback);

    /**
     * Starts guidance on the route the navigation app shows; the reply is its raw result string.
     */
    void clickStartNavi(ResultCallback<String> callback);
}
