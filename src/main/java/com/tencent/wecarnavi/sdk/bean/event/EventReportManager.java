/*
 * Turns SDK API calls into analytics events and sends them to the navigation service. Each public
 * onEvent method maps its arguments to an event id string, sometimes with an extra key and value,
 * and passes the resulting EventReport to onEvent. onEvent marks the report for real-time upload
 * and posts it to a background handler thread. On that thread, reportEvent calls sdkEventReport,
 * which serializes the value map to JSON, connects through SdkManager and invokes the remote
 * service. init must run before any onEvent method, because onEvent posts to the handler that init
 * creates and onEventSetMapSetting reads the map that init fills.
 */
package com.tencent.wecarnavi.sdk.bean.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.SdkManager;
import com.tencent.wecarnavi.sdk.bean.MapViewMode;
import com.tencent.wecarnavi.sdk.bean.MapZoomType;
import com.tencent.wecarnavi.sdk.bean.LocationRequestType;
import com.tencent.wecarnavi.sdk.bean.NaviContinueChoice;
import com.tencent.wecarnavi.sdk.bean.route.RouteNode;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.listener.ProtocolListener;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventReportManager {

    /**
     * onEvent copies this onto every report, overriding the flag the report was built with, so
     * every event asks for immediate upload.
     */
    public static final boolean IS_OPEN_REAL_TIME = true;   // 上报事件是否实时上报

    /**
     * Bound to the looper of the thread started in init and null until then; posted reports run
     * one at a time on that thread, in the order they were posted.
     */
    public Handler mHandler;

    public static final String TAG = "EventReportManager";

    //SDK相关设定项
    public static Map<Integer, String> mSdkConfigTypeMap = new HashMap<Integer, String>();

    /**
     * Runs on the handler thread. The log line is written even when sdkEventReport drops the
     * event, and before the asynchronous remote call has finished, so it does not prove delivery.
     */
    private void reportEvent(EventReport report) {
        sdkEventReport(report.eventId, report.values, report.isReportImmediately);
        // 事件上报
        LogUtils.logInfo(TAG, "uploadBeacon { eventID = " + report.eventId + ", datamap: " + report.values
                + ", isImmediatelyUpload: " + report.isReportImmediately + " }");
    }

    /**
     * Maps setting codes 5000 to 5005 to event ids, and onEventSetMapSetting reports nothing for
     * any other code. The map is static, so clearing and refilling it here affects every instance.
     */
    private void initSdkConfigTypeMap() {
        mSdkConfigTypeMap.clear();
        mSdkConfigTypeMap.put(5000, "ar_navi_sdk_action_setting_set_route_favor");
        mSdkConfigTypeMap.put(5001, "ar_navi_sdk_action_setting_set_avoid_limit");
        mSdkConfigTypeMap.put(5002, "ar_navi_sdk_action_setting_set_realtime_traffic");
        mSdkConfigTypeMap.put(5003, "ar_navi_sdk_action_setting_set_skin_mode_daynight");
        mSdkConfigTypeMap.put(5004, "ar_navi_sdk_action_setting_route_broadcast_mode");
        mSdkConfigTypeMap.put(5005, "ar_navi_sdk_action_setting_cruise_broadcast_mode");
    }

    // 通过导航服务上报事件
    private void sdkEventReport(String eventId, Map<String, String> map, boolean isImmediatelyUpload) {
        // Drops the report silently when init has not created a handler.
        if (mHandler == null) {
            return;
        }
        // A null or empty event id is logged as an error and the event is dropped before any
        // serialization or connection work.
        if (TextUtils.isEmpty(eventId)) {
            LogUtils.logError(TAG, "sdkEventReport event:" + eventId + " IllegalArgument!");
            return;
        }
        // The map is turned into a JSON string once, here, so the connection callback below only
        // needs to capture the string.
        String strMapData = JsonUtils.toJson(map);
        LogUtils.logDebug(TAG, "sdkEventReport sdk event report success strMapData=" + strMapData);
        // The outcome is only known in the callback: on failure the event is logged and lost, with
        // no retry or queueing.
        SdkManager.getInstance().tryConnect(new Callback<INaviSdkService>() {
            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "sdkEventReport tryConnect fail ", e);
            }

            @Override
            public void onSuccess(INaviSdkService service) {
                LogUtils.logDebug(TAG, "sdkEventReport tryConnect success ");
                try {
                    // A RemoteException is printed and logged but never rethrown, so a failed
                    // upload never reaches the code that raised the event.
                    service.sdkEventReport(eventId, strMapData, isImmediatelyUpload);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    LogUtils.logDebug(TAG, "sdkEventReport service.sdkEventReport  ", e);
                }
            }
        });
    }

    /**
     * Each call starts a new HandlerThread and replaces mHandler; reports already posted to an
     * earlier handler still run on that older thread.
     */
    public void init() {
        initSdkConfigTypeMap();
        // 初始化事件上传线程
        HandlerThread hdl = new HandlerThread("EventReportManagerThread");
        hdl.start();
        mHandler = new Handler(hdl.getLooper());
    }

    /**
     * Every caller below builds its report with false, and this line turns it into true. Posting
     * means callers return at once and never wait for the service connection.
     */
    private void onEvent(EventReport eventReport) {
        LogUtils.logDebug(TAG, "onEvent eventReportType = " + eventReport);
        eventReport.isReportImmediately = IS_OPEN_REAL_TIME;
        mHandler.post(() -> reportEvent(eventReport));
    }

    //获取页面tag
    public void onEventGetCurrentPageTag() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_common_get_current_page_tag"));
    }

    // 地图设置项变更
    public void onEventSetMapSetting(int key) {
        // Codes outside the map are ignored without any report: for example, 5006 sends nothing,
        // while 5002 sends the realtime-traffic event.
        if (!mSdkConfigTypeMap.containsKey(key)) {
            return;
        }
        String commonKey = mSdkConfigTypeMap.get(key);
        onEvent(new EventReport(false, commonKey));
    }

    // 获取地图设置
    public void onEventRequestMapSetting(int key) {
        // Reports the same broadcast-mode event whatever key is passed.
        onEvent(new EventReport(false, "ar_navi_sdk_action_setting_get_broadcast_mode"));
    }

    // 查询回家公司信息
    public void onEventRequestFavoriteInfo(int type) {
        String favoritePoiTypeValue;
        // 1 asks for the home address and 2 for the company address. Any other value, including 0
        // or -1, reports the combined home-and-company query.
        switch (type) {
            case 1:
                favoritePoiTypeValue = "ar_navi_sdk_action_user_get_home_address";
                break;
            case 2:
                favoritePoiTypeValue = "ar_navi_sdk_action_user_get_company_address";
                break;
            default:
                favoritePoiTypeValue = "ar_navi_sdk_action_user_get_home_and_company_address";
                break;
        }
        onEvent(new EventReport(false, favoritePoiTypeValue));
    }

    // 跳转到公司，回家
    public void onEventNaviToHomeOrCompany(int poiType) {
        String poiTypeValue;
        switch (poiType) {
            // -1 reports param_null with error_method and the API name as extra arguments, then
            // returns so the plain report at the end is not sent as well. 1 means home, and any
            // other value, such as 2 or 0, means company.
            case -1:
                poiTypeValue = "ar_navi_sdk_action_param_null";
                onEvent(new EventReport(false, poiTypeValue, "error_method", "naviToHomeOrCompany"));
                return;
            case 1:
                poiTypeValue = "ar_navi_sdk_action_route_go_home";
                break;
            default:
                poiTypeValue = "ar_navi_sdk_action_route_go_company";
                break;
        }
        onEvent(new EventReport(false, poiTypeValue));
    }

    // 跳转到回家，公司设置界面
    public void onEventGotoHomeOrCompanyPage(int poiType) {
        // Only 1 selects the home settings page; 2 and every other value report the company
        // settings page event.
        if (poiType == 1) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_user_go_home_setting_page"));
        } else if (poiType == 2) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_user_go_company_setting_page"));
        } else {
            onEvent(new EventReport(false, "ar_navi_sdk_action_user_go_company_setting_page"));
        }
    }

    public void onEventSetFavoritePoi(int favoriteType) {
        String favoriteTypeValue;
        // -1 reports param_null together with the method name; 0, 1 and 2 select favorite, home
        // and company. Any other value, such as 3, reports param_null without the method name.
        switch (favoriteType) {
            case -1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "setFavoritePoi"));
                return;
            case 0:
                favoriteTypeValue = "ar_navi_sdk_action_user_set_favorite_address";
                break;
            case 1:
                favoriteTypeValue = "ar_navi_sdk_action_user_set_home_address";
                break;
            case 2:
                favoriteTypeValue = "ar_navi_sdk_action_user_set_company_address";
                break;
            default:
                favoriteTypeValue = "ar_navi_sdk_action_param_null";
                break;
        }
        onEvent(new EventReport(false, favoriteTypeValue));
    }

    public void onEventGetFavoriteList() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_user_get_favorite_list"));
    }

    public void onEventDeleteFavoriteByPoiId() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_user_delete_favorite_by_poi_id"));
    }

    public void onEventHomeCompanyAroundSearch(int subAction) {
        // The four search methods share this scheme: -1 reports param_null with the API name, 0
        // means open the UI only, 1 means return data only, and any other value, such as 2, means
        // both.
        switch (subAction) {
            case -1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "homeCompanyAroundSearch"));
                break;
            case 0:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_home_company_open_ui_only"));
                break;
            case 1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_home_company_return_data_only"));
                break;
            default:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_home_company_open_ui_and_return_data"));
                break;
        }
    }

    public void onEventAroundSearch(int subAction) {
        switch (subAction) {
            case -1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "aroundSearch"));
                break;
            case 0:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_open_ui_only"));
                break;
            case 1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_return_data_only"));
                break;
            default:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_around_open_ui_and_return_data"));
                break;
        }
    }

    public void onEventKeyWordSearch(int subAction) {
        switch (subAction) {
            case -1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "keyWordSearch"));
                break;
            case 0:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_keyword_open_ui_only"));
                break;
            case 1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_keyword_return_data_only"));
                break;
            default:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_keyword_open_ui_and_return_data"));
                break;
        }
    }

    public void onEventAlongTheWaySearch(int subAction) {
        switch (subAction) {
            case -1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "alongTheWaySearch"));
                break;
            case 0:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_along_way_open_ui_only"));
                break;
            case 1:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_along_way_return_data_only"));
                break;
            default:
                onEvent(new EventReport(false, "ar_navi_sdk_action_search_along_way_open_ui_and_return_data"));
                break;
        }
    }

    public void onEventReverseGeocode() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_search_anti_geo"));
    }

    public void onEventOpenSearchMorePage() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_search_open_search_main"));
    }

    // 指定经纬度地点，调起详情页
    public void onEventOpenPoiInfoPageByLatlng() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_open_poi_detail_by_lat_lng"));
    }

    // 指定地址，调起详情页
    public void onEventOpenPoiInfoPageByAddress() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_open_poi_detail_by_address"));
    }

    // 指定poi Id，调起详情页
    public void onEventOpenPoiInfoPageByPoiId() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_open_poi_detail_by_poi_id"));
    }

    // 指定poi 信息，调起详情页
    public void onEventOpenPoiInfoPageByPoiInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_open_poi_detail_by_poi_info"));
    }

    public void onEventOpenWecarNavi() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_back_to_map"));
    }

    public void onEventShowMyLocation(int type) {
        // findByValue returns null for a type it does not know. That case is still reported under
        // the same event id, with action_data_null as the location type instead of the type's
        // event value.
        LocationRequestType locationRequestType = LocationRequestType.findByValue(type);
        if (locationRequestType == null) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_map_show_my_location", "location_type", "action_data_null"));
            return;
        }
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_show_my_location", "location_type", locationRequestType.eventTypeValue));
    }

    // 监听定位状态变化
    public void onEventRegisterLocationListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_location_state_listen", "listener_type", "register"));
    }

    // 解除监听定位状态变化
    public void onEventUnregisterLocationListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_location_state_listen", "listener_type", "unregister"));
    }

    public void onEventMapOperate(int actionType, int value) {
        // 1000 means a zoom change and 1001 means a direction-mode change. Any other action type,
        // such as 1002, is reported under the map-scale event id with an action_type_error marker.
        if (actionType == 1000) {
            onEventMapOperateScale(value);
        } else if (actionType == 1001) {
            onEventMapOperateDirectionMode(value);
        } else {
            onEvent(new EventReport(false, "ar_navi_sdk_action_map_scale", "error", "action_type_error"));
        }
    }

    private void onEventMapOperateScale(int scaleValue) {
        // An unknown zoom value is reported with the key error and action_data_null; a known one
        // is reported with the key zoom_type and that type's event id value.
        MapZoomType zoomType = MapZoomType.findByValue(scaleValue);
        if (zoomType == null) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_map_scale", "error", "action_data_null"));
            return;
        }
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_scale", "zoom_type", zoomType.eventIdValue));
    }

    private void onEventMapOperateDirectionMode(int modeValue) {
        // Same pattern as the scale case, but a known mode is reported under head_type and uses
        // the enum's eventReportIdValue.
        MapViewMode viewMode = MapViewMode.findByValue(modeValue);
        if (viewMode == null) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_map_direction_mode", "error", "action_data_null"));
            return;
        }
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_direction_mode", "head_type", viewMode.eventReportIdValue));
    }

    public void onEventSetProtocolListener(ProtocolListener listener) {
        // A null listener is reported as an unregister, and any non-null listener as a register,
        // under the same gather-status event id.
        if (listener == null) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_gather_status_change", "listener_type", "unregister"));
        } else {
            onEvent(new EventReport(false, "ar_navi_sdk_action_gather_status_change", "listener_type", "register"));
        }
    }

    public void onEventRegisterViaPointChangeListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_register_via_point_events", "listener_type", "register"));
    }

    public void onEventUnRegisterViaPointChangeListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_register_via_point_events", "listener_type", "unregister"));
    }

    public void onEventRequestNewestLaneLineInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_map_get_newest_lane_line_info"));
    }

    // route module

    public void onEventGetNewestRouteInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_current_route"));
    }

    public void onEventStartDirectNavi() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_request_open_app_and_direct_navi"));
    }

    public void onEventStartRoute(int version, List<RouteNode> routePlanNodes) {
        // Any version other than 0 is reported as param_null and nothing else is sent. With
        // version 0, a null node list gives the plain route request event, and any non-null list,
        // even an empty one, gives the via-point variant.
        if (version != 0) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_param_null", "error_method", "startRoute"));
            return;
        }
        String routeType = routePlanNodes == null ? "ar_navi_sdk_action_route_request_route_ex" : "ar_navi_sdk_action_route_request_route_ex_with_via_point";
        onEvent(new EventReport(false, routeType));
    }

    public void onEventSelectRoute() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_select_route"));
    }

    public void onEventGetAllRouteList() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_all_route_list"));
    }

    public void onEventSelectParkingLot() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_set_park_poi_list_select"));
    }

    public void onEventGetRouteListPageCountDownState() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_route_list_page_count_down_state"));
    }

    public void onEventCancelListPageCountDownState() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_cancel_route_list_page_count_down"));
    }

    public void onEventCloseRouteListPage() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_close_route_list_page"));
    }

    public void onEventGetViaPointList() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_current_via_points"));
    }

    public void onEventSetNaviType(int type) {
        // 1 selects the AR navigation event and any other value the normal one, so 0 and 2 both
        // report normal.
        String eventValue = type == 1 ? "ar_navi_sdk_action_route_set_navi_type_ar" : "ar_navi_sdk_action_route_set_navi_type_normal";
        onEvent(new EventReport(false, eventValue));
    }

    public void onEventGetNaviDirection() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_navi_direction"));
    }

    public void onEventGetNaviState() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_navi_state"));
    }

    public void onEventGetNaviCongestionInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_route_get_congestion_info"));
    }

    // 路况
    public void onEventRegisterRoadConditionListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_set_road_condition_change_listener", "listener_type", "register"));
    }

    public void onEventUnregisterRoadConditionListener() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_set_road_condition_change_listener", "listener_type", "unregister"));
    }

    public void onEventSetRoadConditionViewVisibility(int visibility) {
        // 1 reports display and every other value reports hide, so 0 and -1 are both reported as
        // hidden.
        String visibilityValue = visibility == 1 ? "display" : "hide";
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_set_road_condition_hide", "visibility_type", visibilityValue));
    }

    public void onEventRequestHistoryPoi() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_user_get_navi_history"));
    }

    public void onEventContinueNavi(int keepNaviType) {
        // An unknown choice is still reported, with an error marker of operate_error, instead of
        // being dropped.
        NaviContinueChoice continueChoice = NaviContinueChoice.findByValue(keepNaviType);
        if (continueChoice == null) {
            onEvent(new EventReport(false, "ar_navi_sdk_action_guide_continue_navi", "error", "operate_error"));
            return;
        }
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_continue_navi", "continue_navi_type", continueChoice.eventTypeValue));
    }

    public void onEventNaviOperation(int action) {
        String actionValue;
        // 0 means cancel, 1 means overview and 3 means exit commute mode. 2 and every other value
        // report the switch from commute mode to navigation.
        switch (action) {
            case 0:
                actionValue = "ar_navi_sdk_action_route_navi_opera_cancel_navi";
                break;
            case 1:
                actionValue = "ar_navi_sdk_action_route_navi_opera_map_overview";
                break;
            case 3:
                actionValue = "ar_navi_sdk_action_route_exit_commute_mode";
                break;
            default:
                actionValue = "ar_navi_sdk_action_route_switch_from_commute_mode_to_navi";
                break;
        }
        onEvent(new EventReport(false, actionValue));
    }

    // guide
    public void onEventRequestGuideInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_get_guide_info"));
    }

    public void onEventRequestHighwayExitInfo() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_guide_get_highway_exit_info"));
    }

    // common
    public void onEventGetAppStatus() {
        onEvent(new EventReport(false, "ar_navi_sdk_action_common_get_app_status"));
    }

    public void onEventCommonBtnClick(int barId) {
        // The bar id is sent as a decimal string with no range check, so 7 is sent as "7" and -1
        // as "-1".
        onEvent(new EventReport(false, "ar_navi_sdk_action_common_btn_click", "commonBtnType", String.valueOf(barId)));
    }

}
