/*
 * Identifies the current page by a tag string and defines the known tag values as constants.
 * pageTag is a free String, so any value can be set. Compare it with equals rather than ==,
 * because a string built elsewhere need not be the same object as the constant.
 */
package com.tencent.wecarnavi.sdk.bean.state;

public class PageInfo {
    /**
     * Null until setPageTag is called. Compare starting from the constant, e.g.
     * TAG_NAVI.equals(pageTag), so a null tag yields false instead of a NullPointerException.
     */
    public String pageTag;

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    @Override
    public String toString() {
        return "PageInfoModel{" +
                "pageTag='" + pageTag + '\'' +
                '}';
    }

    /**
     * Values do not always follow from the constant's name, so look up the string rather than
     * guessing. For example, TAG_NAVI is NaviFragment, but TAG_ADD_VIA_POINT is ViaPointFragment.
     */
    public static final String TAG_FAVORITE_LIST = "FavoriteListFragment";
    public static final String TAG_NAVI = "NaviFragment";
    public static final String TAG_COMMUTE = "CommuteFragment";
    public static final String TAG_AR_NAVI = "ArNaviFragment";
    public static final String TAG_ROUTE_DETAIL = "RouteDetailFragment";
    public static final String TAG_POI_DETAIL = "PoiDetailFragment";
    public static final String TAG_PICK_CITY = "PickCityFragment";
    public static final String TAG_SETTING_TTS = "SettingTtsFragment";
    public static final String TAG_MAIN_SETTING = "MainSettingFragment";
    public static final String TAG_ROUTE_LIST = "RouteListFragment";
    public static final String TAG_SEARCH_RESULT_LIST = "SearchResultListFragment";
    public static final String TAG_SEARCH_NEARBY = "SearchNearbyFragment";
    public static final String TAG_SEARCH_SUG = "SearchSuggestionFragment";
    public static final String TAG_LANE_SCALE = "LaneScaleFragment";
    public static final String TAG_HIGH_SPEED_INFO_BOARD = "HighSpeedInfoBoardFragment";
    public static final String TAG_IMAGE_CHECK = "ImageCheckFragment";
    public static final String TAG_SETTING_ABOUT = "SettingAboutFragment";
    public static final String TAG_SETTING_THEME = "SettingThemeFragment";
    public static final String TAG_SETTING_DEBUG = "SettingDebugFragment";
    public static final String TAG_EMPTY = "EmptyFragment";
    public static final String TAG_SETTING_MAP_NAVI = "SettingMapNaviFragment";
    public static final String TAG_SETTING_OTHER = "SettingOtherFragment";
    public static final String TAG_ENTRY = "EntryFragment";
    public static final String TAG_OFFLINEDATA = "OfflineDataFragment";
    public static final String TAG_OFFLINEDATA_MANAGER = "OfflineDataManagerFragment";
    public static final String TAG_PRECISE_DESTINATION = "PreciseDestinationFragment";
    public static final String TAG_HOME_AND_COMPANY = "HomeAndCompanyFragment";
    public static final String TAG_ADD_VIA_POINT = "ViaPointFragment";
    public static final String TAG_MAP_SELECT_POINT = "MapSelectPointFragment";
    public static final String TAG_LOG_APP_INFO = "LogAppInfoFragment";
    public static final String TAG_USER_FEEDBACK = "UserFeedbackFragment";
    public static final String TAG_LOG_OPTIONS = "LogOptionFragment";
    public static final String TAG_MORE_FUNCTION = "MoreFunctionFragment";
    public static final String TAG_SEARCH_CITY_LIST = "SearchCityListFragment";
    public static final String TAG_RESET_DESTINATION = "ResetDestinationFragment";
    /**
     * Another value that differs from its constant name: TAG_LINK_SERVICE holds
     * PolicyLinkFragment.
     */
    public static final String TAG_LINK_SERVICE = "PolicyLinkFragment";
    public static final String TAG_PREFERENCE = "PreferenceFragment";
    public static final String TAG_LIMIT_RULE_LIST = "LimitRuleListFragment";
    /**
     * Unlike the neighbouring values, this one has no Fragment suffix, so a check that expects
     * every tag to end in Fragment would miss it.
     */
    public static final String TAG_TRAFFIC_EVENT_DETAIL = "TrafficEventDetail";
    public static final String TAG_EXPLAIN_SCENE_DETAIL = "ExplainSceneDetailFragment";
    public static final String TAG_SEARCH_MAIN = "SearchMainFragment";
    /**
     * Every value here is distinct. A new page needs its own string, because two constants sharing
     * a value could not be told apart by pageTag.
     */
    public static final String TAG_LOCATION_STATUS = "LocationStatusFragment";
}
