/*
 * Lists usage events, each tied to a fixed integer code. They cover app lifecycle, route planning,
 * navigation, map zoom and view modes, search pages and on-screen road buttons. findByValue
 * matches an incoming integer against value to turn it back into a constant. json is a mutable
 * slot attached to each constant.
 */
package com.tencent.wecarnavi.sdk.bean.map;

public enum UsageEvent {
    ROUTE_VIEW_IN(1),
    ROUTE_VIEW_OUT(2),
    APP_START(3),
    APP_START_FINISH(4),
    APP_FOREGROUND(5),
    APP_BACKGROUND(6),
    ROUTE_START(7),
    ROUTE_SUCCESS(8),
    ROUTE_FAILED(9),
    NAVIGATION_START(10),
    NAVIGATION_STOP(11),
    ARRIVE_DESTINATION(12),
    ZOOM_OUT(13),
    ZOOM_IN(14),
    ZOOM_MAX(15),
    ZOOM_MIN(16),
    REAL_TIME_TRAFFIC_ON(17),
    REAL_TIME_TRAFFIC_OFF(18),
    NORTH_UP_2D(19),
    CAR_UP_3D(20),
    CRUISE_START(21),
    CRUISE_STOP(22),
    SWITCH_DAY_MODE(23),
    SWITCH_NIGHT_MODE(24),
    APP_EXIT(25),
    TTS_PLAY_START(26),
    TTS_PLAY_STOP(27),
    DASHBORAD_MAPVIEW_CREATED(28),
    DASHBOARD_MAPVIEW_DESTROYED(29),
    OPEN_OVERVIEW(30),
    CLOSE_OVERVIEW(31),
    PANGU_INIT_FINISH(32),
    JUNCTION_MAP_SHOW(33),
    JUNCTION_MAP_HIDE(34),
    ARRIVAL_VIA(35),
    ARRIVAL_REACHED(36),
    MAP_LOAD_FINISH(37),
    ENTER_COMMUTE_NAVI(38),
    EXIT_COMMUTE_NAVI(39),
    COMMUTE_TO_NAVI(40),
    POI_DETAIL_RESUME(41),
    POI_DETAIL_PAUSE(42),
    SEARCH_RESULT_RESUME(43), //搜索结果列表可见
    SEARCH_RESULT_PAUSE(44),
    SEARCH_RESULT_PAGE_DATA_CHANGE(45), //搜索结果列表翻页
    SEARCH_RESULT_LIST_SCROLL(46), //滑动搜索结果列表列表
    ROUTE_LIST_CALCULATE_SUCCESS(47),
    ROUTE_SELECT(48),
    ROUTE_SHOW_FINISH(49), // 路线概览展示完成
    SEARCH_POI_SHOW_FINISH(50),
    SEARCH_CITY_SHOW_FINISH(51),
    CAR_UP_2D(52), // 统计码：2d车头向上
    MAP_VIEW_MODE_PAGE(53), // 统计码：当前地图状态
    NAVI_VIEW_MODE_PAGE(54),
    OTHER_VIEW_MODE_PAGE(55),
    FAVORITE_LIST_VIEW_IN(56),
    FAVORITE_LIST_VIEW_OUT(57),
    ROUTE_LIST_ROUTE_SEARCH_IN(58), // 统计码：态势感知路线列表进入主动搜索状态
    ROUTE_LIST_ROUTE_SEARCH_OUT(59),   // 退出主动搜索
    NAVI_ROUTE_SEARCH_IN(60),    // 导航时进入路线搜索
    NAVI_ROUTE_SEARCH_OUT(61),
    SUG_ROUTE_SEARCH_IN(62),
    SUG_ROUTE_SEARCH_OUT(63),
    NAVI_ELEVATOR_BUTTON_SHOW(64),
    NAVI_UNDER_ELEVATOR_BUTTON_SHOW(65),
    NAVI_OVER_PASS_BUTTON_HIDE(66),

    NAVI_MAIN_ROAD_BUTTON_SHOW(67),
    NAVI_SECOND_ROAD_BUTTON_SHOW(68),
    NAVI_ROAD_BUTTON_HIDE(69),
    NAVI_REVERSE_DIRECTION_BUTTON_SHOW(70),
    NAVI_REVERSE_DIRECTION_BUTTON_HIDE(71),

    MAP_SCALE_LEVEL(72),
    MAP_LOCATION_STATUS_INFO(73),

    MAP_NAVI_TRAFFIC_LIGHT_INFO(74);

    /**
     * Codes run from 1 to 74 in declaration order, with no gaps and no repeats. findByValue
     * returns the first match, so a new constant must take an unused code or lookups by that
     * number become ambiguous.
     */
    public final int value;
    /**
     * Not final, and each enum constant exists once, so anything written here is seen by every
     * holder of that constant. For example, setting APP_START.json changes it for all later
     * readers of APP_START.
     */
    public String json;

    UsageEvent(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(), which builds a fresh array on each call. findByValue(12) returns
     * ARRIVE_DESTINATION, while 0, 75 or any negative code falls through to null, so callers must
     * null-check.
     */
    public static UsageEvent findByValue(int value) {
        for (UsageEvent type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
