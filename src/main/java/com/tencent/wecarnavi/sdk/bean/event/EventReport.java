/*
 * Builds analytics event identifiers and a report object that carries one event. Each identifier
 * joins the base prefix, a category prefix and an action suffix. An EventReport holds the event
 * id, a flag for reporting right away, and a string map of values. Every constructor except the
 * no-argument one first fills that map with common client data, read from static SdkManager fields
 * plus a fixed SDK version string, and then adds the caller's entries. Because of that order, a
 * caller key with the same name as a common key replaces the common value. The single-key
 * constructors all chain into the four-argument constructor.
 */
package com.tencent.wecarnavi.sdk.bean.event;

import android.text.TextUtils;

import com.tencent.wecarnavi.sdk.SdkManager;

import java.util.HashMap;
import java.util.Map;

public class EventReport {
    public static final String PARAM_NULL_STRING = "";
    public static final int PARAM_NULL_INT = -1;

    /**
     * Every event id below starts with this text, for example ACTION_MAP_SCALE resolves to
     * "ar_navi_sdk_action_map_scale".
     */
    public static final String SDK_EVENT_ID_PREFIX = "ar_navi_sdk_";

    /**
     * These two ids hang directly off the base prefix rather than off a category prefix, giving
     * for example "ar_navi_sdk_action_param_null".
     */
    public static final String ACTION_GATHER_STATUS_CHANGE = SDK_EVENT_ID_PREFIX + "action_gather_status_change";
    public static final String ACTION_PARAM_NULL = SDK_EVENT_ID_PREFIX + "action_param_null";

    /**
     * 前缀 "ar_navi_sdk_action_search_"
     */
    public static final String ACTION_SEARCH_PREFIX = SDK_EVENT_ID_PREFIX + "action_search_";

    /**
     * Each search kind comes in three variants: open the UI only, return data only, or both. For
     * example, the first resolves to "ar_navi_sdk_action_search_keyword_open_ui_only".
     */
    public static final String ACTION_SEARCH_KEYWORD_OPEN_UI_ONLY = ACTION_SEARCH_PREFIX + "keyword_open_ui_only";
    public static final String ACTION_SEARCH_KEYWORD_RETURN_DATA_ONLY = ACTION_SEARCH_PREFIX + "keyword_return_data_only";
    public static final String ACTION_SEARCH_KEYWORD_OPEN_UI_AND_RETURN_DATA = ACTION_SEARCH_PREFIX + "keyword_open_ui_and_return_data";

    public static final String ACTION_SEARCH_AROUND_OPEN_UI_ONLY = ACTION_SEARCH_PREFIX + "around_open_ui_only";
    public static final String ACTION_SEARCH_AROUND_RETURN_DATA_ONLY = ACTION_SEARCH_PREFIX + "around_return_data_only";
    public static final String ACTION_SEARCH_AROUND_OPEN_UI_AND_RETURN_DATA = ACTION_SEARCH_PREFIX + "around_open_ui_and_return_data";

    public static final String ACTION_SEARCH_AROUND_MULTIPLE_OPTION_OPEN_UI_ONLY = ACTION_SEARCH_PREFIX + "around_multiple_option_open_ui_only";
    public static final String ACTION_SEARCH_AROUND_MULTIPLE_OPTION_RETURN_DATA_ONLY = ACTION_SEARCH_PREFIX + "around_multiple_option_return_data_only";
    public static final String ACTION_SEARCH_AROUND_MULTIPLE_OPTION_OPEN_UI_AND_RETURN_DATA = ACTION_SEARCH_PREFIX + "around_multiple_option_open_ui_and_return_data";

    public static final String ACTION_SEARCH_AROUND_HOME_COMPANY_OPEN_UI_ONLY = ACTION_SEARCH_PREFIX + "around_home_company_open_ui_only";
    public static final String ACTION_SEARCH_AROUND_HOME_COMPANY_RETURN_DATA_ONLY = ACTION_SEARCH_PREFIX + "around_home_company_return_data_only";
    public static final String ACTION_SEARCH_AROUND_HOME_COMPANY_OPEN_UI_AND_RETURN_DATA = ACTION_SEARCH_PREFIX + "around_home_company_open_ui_and_return_data";

    public static final String ACTION_SEARCH_ALONG_WAY_OPEN_UI_ONLY = ACTION_SEARCH_PREFIX + "along_way_open_ui_only";
    public static final String ACTION_SEARCH_ALONG_WAY_RETURN_DATA_ONLY = ACTION_SEARCH_PREFIX + "along_way_return_data_only";
    public static final String ACTION_SEARCH_ALONG_WAY_OPEN_UI_AND_RETURN_DATA = ACTION_SEARCH_PREFIX + "along_way_open_ui_and_return_data";

    public static final String ACTION_SEARCH_OPEN_SEARCH_MAIN = ACTION_SEARCH_PREFIX + "open_search_main";
    /**
     * Despite the ACTION_SEARCH_ names, the POI detail ids are built from the base prefix plus
     * "action_map_open_poi_detail_". The _BY_ADDRESS id is therefore
     * "ar_navi_sdk_action_map_open_poi_detail_by_address" and falls under the map prefix text, not
     * the search prefix.
     */
    public static final String ACTION_SEARCH_OPEN_POI_DETAIL = SDK_EVENT_ID_PREFIX + "action_map_open_poi_detail_";
    public static final String ACTION_SEARCH_OPEN_POI_DETAIL_BY_ADDRESS = ACTION_SEARCH_OPEN_POI_DETAIL + "by_address";
    public static final String ACTION_SEARCH_OPEN_POI_DETAIL_BY_LAT_LNG = ACTION_SEARCH_OPEN_POI_DETAIL + "by_lat_lng";
    public static final String ACTION_SEARCH_OPEN_POI_DETAIL_BY_POI_ID = ACTION_SEARCH_OPEN_POI_DETAIL + "by_poi_id";
    public static final String ACTION_SEARCH_OPEN_POI_DETAIL_BY_POI_INFO = ACTION_SEARCH_OPEN_POI_DETAIL + "by_poi_info";

    public static final String ACTION_SEARCH_ANTI_GEO = ACTION_SEARCH_PREFIX + "anti_geo";

    /**
     * Map ids share this prefix, so filtering reported ids on "ar_navi_sdk_action_map_" also
     * matches the four POI detail ids above.
     */
    public static final String ACTION_MAP_PREFIX = SDK_EVENT_ID_PREFIX + "action_map_";

    public static final String ACTION_MAP_SCALE = ACTION_MAP_PREFIX + "scale";
    public static final String ACTION_MAP_BACK_TO_MAP = ACTION_MAP_PREFIX + "back_to_map";
    public static final String ACTION_MAP_DIRECTION_MODE = ACTION_MAP_PREFIX + "direction_mode";
    public static final String ACTION_MAP_SHOW_MY_LOCATION = ACTION_MAP_PREFIX + "show_my_location";

    public static final String ACTION_MAP_FAVORITE_MY_LOCATION = ACTION_MAP_PREFIX + "favorite_my_location";

    public static final String ACTION_MAP_GET_NEWEST_LANE_LINE_INFO = ACTION_MAP_PREFIX + "get_newest_lane_line_info";
    public static final String ACTION_MAP_LOCATION_STATE_LISTEN = ACTION_MAP_PREFIX + "location_state_listen";

    /**
     * Route ids; the reported text is the suffix string, not the constant name.
     */
    public static final String ACTION_ROUTE_PREFIX = SDK_EVENT_ID_PREFIX + "action_route_";

    public static final String ACTION_ROUTE_SET_NAVI_TYPE_NORMAL = ACTION_ROUTE_PREFIX + "set_navi_type_normal";
    public static final String ACTION_ROUTE_SET_NAVI_TYPE_AR = ACTION_ROUTE_PREFIX + "set_navi_type_ar";

    public static final String ACTION_ROUTE_GO_HOME = ACTION_ROUTE_PREFIX + "go_home";
    public static final String ACTION_ROUTE_GO_COMPANY = ACTION_ROUTE_PREFIX + "go_company";

    public static final String ACTION_ROUTE_GET_ALL_ROUTE_LIST = ACTION_ROUTE_PREFIX + "get_all_route_list";
    public static final String ACTION_ROUTE_GET_CURRENT_ROUTE = ACTION_ROUTE_PREFIX + "get_current_route";
    /**
     * The reported suffix here is "get_current_via_points", with no "request_" part, unlike the
     * constant name.
     */
    public static final String ACTION_ROUTE_REQUEST_GET_CURRENT_VIAPOINTS = ACTION_ROUTE_PREFIX + "get_current_via_points";
    public static final String ACTION_ROUTE_REQUEST_REGISTER_VIAPOINT_EVENTS = ACTION_ROUTE_PREFIX + "register_via_point_events";
    public static final String ACTION_ROUTE_SELECT_ROUTE = ACTION_ROUTE_PREFIX + "select_route";
    public static final String ACTION_ROUTE_GET_NAVI_DIRECTION = ACTION_ROUTE_PREFIX + "get_navi_direction";
    public static final String ACTION_ROUTE_GET_NAVI_STATE = ACTION_ROUTE_PREFIX + "get_navi_state";
    public static final String ACTION_ROUTE_GET_NAVI_CONGESTION_INFO = ACTION_ROUTE_PREFIX + "get_congestion_info";
    public static final String ACTION_ROUTE_GET_ROUTE_LIST_PAGE_COUNT_DOWN_STATE = ACTION_ROUTE_PREFIX + "get_route_list_page_count_down_state";
    public static final String ACTION_ROUTE_CANCEL_ROUTE_LIST_PAGE_COUNT_DOWN = ACTION_ROUTE_PREFIX + "cancel_route_list_page_count_down";
    public static final String ACTION_ROUTE_CLOSE_ROUTE_LIST_PAGE = ACTION_ROUTE_PREFIX + "close_route_list_page";
    public static final String ACTION_ROUTE_REQUEST_OPEN_APP_AND_DIRECT_NAVI = ACTION_ROUTE_PREFIX + "request_open_app_and_direct_navi";
    public static final String ACTION_ROUTE_REQUEST_ROUTE_EX = ACTION_ROUTE_PREFIX + "request_route_ex";
    public static final String ACTION_ROUTE_REQUEST_ROUTE_EX_WITH_VIA_POINT = ACTION_ROUTE_PREFIX + "request_route_ex_with_via_point";

    public static final String ACTION_ROUTE_EXIT_COMMUTE_MODE = ACTION_ROUTE_PREFIX + "exit_commute_mode";
    public static final String ACTION_ROUTE_SWITCH_FROM_COMMUTE_MODE_TO_NAVI = ACTION_ROUTE_PREFIX + "switch_from_commute_mode_to_navi";

    public static final String ACTION_ROUTE_NAVI_OPERA_MAP_OVERVIEW = ACTION_ROUTE_PREFIX + "navi_opera_map_overview";
    public static final String ACTION_ROUTE_NAVI_OPERA_CANCEL_NAVI = ACTION_ROUTE_PREFIX + "navi_opera_cancel_navi";

    /**
     * Setting ids follow the same pattern, for example
     * "ar_navi_sdk_action_setting_set_avoid_limit".
     */
    public static final String ACTION_SETTING_PREFIX = SDK_EVENT_ID_PREFIX + "action_setting_";

    public static final String ACTION_SETTING_GET_BROADCAST_MODE = ACTION_SETTING_PREFIX + "get_broadcast_mode";
    public static final String ACTION_SETTING_CRUISE_BROADCAST_MODE = ACTION_SETTING_PREFIX + "cruise_broadcast_mode";
    public static final String ACTION_SETTING_ROUTE_BROADCAST_MODE = ACTION_SETTING_PREFIX + "route_broadcast_mode";
    public static final String ACTION_SETTING_SET_AVOID_LIMIT = ACTION_SETTING_PREFIX + "set_avoid_limit";
    public static final String ACTION_SETTING_SET_REALTIME_TRAFFIC = ACTION_SETTING_PREFIX + "set_realtime_traffic";
    public static final String ACTION_SETTING_SET_ROUTE_FAVOR = ACTION_SETTING_PREFIX + "set_route_favor";
    public static final String ACTION_SETTING_SET_SKIN_MODE_DAYNIGHT = ACTION_SETTING_PREFIX + "set_skin_mode_daynight";

    /**
     * Guide ids; for example, ACTION_GUIDE_CONTINUE_NAVI resolves to
     * "ar_navi_sdk_action_guide_continue_navi".
     */
    public static final String ACTION_GUIDE_PREFIX = SDK_EVENT_ID_PREFIX + "action_guide_";

    public static final String ACTION_GUIDE_GET_GUIDE_INFO = ACTION_GUIDE_PREFIX + "get_guide_info";
    public static final String ACTION_GUIDE_SET_ROAD_CONDITION_CHANGE_LISTENER = ACTION_GUIDE_PREFIX + "set_road_condition_change_listener";
    public static final String ACTION_GUIDE_SET_ROAD_CONDITION_HIDE = ACTION_GUIDE_PREFIX + "set_road_condition_hide";
    public static final String ACTION_GUIDE_CONTINUE_NAVI = ACTION_GUIDE_PREFIX + "continue_navi";
    public static final String ACTION_GUIDE_SET_PARK_POI_LIST_SELECT = ACTION_GUIDE_PREFIX + "set_park_poi_list_select";

    public static final String ACTION_GUIDE_GET_HIGHWAY_EXIT_INFO = ACTION_GUIDE_PREFIX + "get_highway_exit_info";

    /**
     * User ids; for example, "ar_navi_sdk_action_user_get_home_address".
     */
    public static final String ACTION_USER_PREFIX = SDK_EVENT_ID_PREFIX + "action_user_";

    public static final String ACTION_USER_GET_HOME_ADDRESS = ACTION_USER_PREFIX + "get_home_address";
    public static final String ACTION_USER_GET_COMPANY_ADDRESS = ACTION_USER_PREFIX + "get_company_address";
    public static final String ACTION_USER_GET_HOME_AND_COMPANY_ADDRESS = ACTION_USER_PREFIX + "get_home_and_company_address";
    public static final String ACTION_USER_GET_FAVORITE_LIST = ACTION_USER_PREFIX + "get_favorite_list";
    public static final String ACTION_USER_DELETE_FAVORITE_BY_POI_ID = ACTION_USER_PREFIX + "delete_favorite_by_poi_id";
    public static final String ACTION_USER_GET_NAVI_HISTORY = ACTION_USER_PREFIX + "get_navi_history";
    public static final String ACTION_USER_SET_HOME_ADDRESS = ACTION_USER_PREFIX + "set_home_address";
    public static final String ACTION_USER_SET_COMPANY_ADDRESS = ACTION_USER_PREFIX + "set_company_address";
    public static final String ACTION_USER_GO_HOME_SETTING_PAGE = ACTION_USER_PREFIX + "go_home_setting_page";
    public static final String ACTION_USER_GO_COMPANY_SETTING_PAGE = ACTION_USER_PREFIX + "go_company_setting_page";
    public static final String ACTION_USER_SET_FAVORITE_ADDRESS = ACTION_USER_PREFIX + "set_favorite_address";

    /**
     * Although it lacks a _PREFIX suffix, this value ends with an underscore and serves as the
     * prefix for the three common ids below.
     */
    public static final String ACTION_COMMON = SDK_EVENT_ID_PREFIX + "action_common_";

    public static final String ACTION_COMMON_GET_CURRENT_PAGE_TAG = ACTION_COMMON + "get_current_page_tag";
    public static final String ACTION_COMMON_GET_APP_STATUS = ACTION_COMMON + "get_app_status";
    public static final String ACTION_COMMON_BTN_CLICK = ACTION_COMMON + "btn_click";//按钮点击

    /**
     * Set from the forceReport argument. It stays false in the constructors that take no flag.
     */
    public boolean isReportImmediately;
    public String eventId;
    /**
     * Holds both the common client entries and any caller entries. Keys and values are plain
     * strings, and a value may be null because HashMap accepts nulls.
     */
    public Map<String, String> values;

    /**
     * Only creates the empty map: no common data is added, eventId stays null and
     * isReportImmediately stays false. Callers must fill the public fields themselves.
     */
    public EventReport() {
        values = new HashMap<>();
    }

    /**
     * Passes a null key, which TextUtils.isEmpty treats as empty, so the map ends up holding only
     * the four common entries.
     */
    public EventReport(String eventId) {
        this(eventId, null, null);
    }

    /**
     * Like the single-id form, but lets the caller ask for immediate reporting.
     */
    public EventReport(boolean forceReport, String eventId) {
        this(forceReport, eventId, null, null);
    }

    /**
     * Defaults isReportImmediately to false. The key/value pair is added only when the key is
     * non-empty.
     */
    public EventReport(String eventId, String key, String value) {
        this(false, eventId, key, value);
    }

    /**
     * The map is allocated before the common data is written into it. The common data goes in
     * before the caller pair, so a key such as "appPkgName" overrides the client package name. A
     * null or empty key skips the pair entirely, while a null value with a valid key is still
     * stored.
     */
    public EventReport(boolean forceReport, String eventId, String key, String value) {
        values = new HashMap<>();
        this.isReportImmediately = forceReport;
        this.eventId = eventId;

        putCommonDataToMap(values);
        if (!TextUtils.isEmpty(key)) {
            values.put(key, value);
        }
    }

    /**
     * A null or empty map adds nothing beyond the common entries. Otherwise putAll copies every
     * caller entry after the common data, so overlapping keys take the caller's value.
     */
    public EventReport(boolean forceReport, String eventId, Map<String, String> valuesMap) {
        values = new HashMap<>();
        this.isReportImmediately = forceReport;
        this.eventId = eventId;

        putCommonDataToMap(values);
        if (valuesMap != null && valuesMap.size() != 0) {
            values.putAll(valuesMap);
        }
    }

    /**
     * Writes exactly four keys into the given map, replacing any existing values under those
     * names. The SDK version is a literal string, while the other three values come from static
     * SdkManager fields as they stand at call time. The version code is joined to an empty string,
     * so its text form is stored; for example, a code of 42 becomes "42".
     */
    public void putCommonDataToMap(Map<String, String> map) {
        map.put("appPkgName", SdkManager.clientPackageName);
        map.put("naviSdkVersion", "1.3.0.1");
        map.put("userAppVersionName", SdkManager.clientVersionName);
        map.put("userAppVersionCode", SdkManager.clientVersionCode + "");
    }

    @Override
    public String toString() {
        return "EventReportType{" +
                "isReportImmediately=" + isReportImmediately +
                ", eventId='" + eventId + '\'' +
                ", values=" + values +
                '}';
    }
}
