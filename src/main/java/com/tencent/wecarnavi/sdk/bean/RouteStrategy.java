/*
 * Integer codes for route planning preferences, with predicates that turn a code into single
 * preference flags and getRouteStrategy that turns flags back into one code. RouteParams holds the
 * same six preferences as booleans, matching the parameters of getRouteStrategy. isExistStrategy
 * is the validity check, and it also accepts -1, which no predicate matches.
 */
package com.tencent.wecarnavi.sdk.bean;

/**
 * 具体路线规划类型参数
 */
public interface RouteStrategy {
    //内部配置规则
    int ROUTE_STRATEGY_TYPE_INNER_SETTING = -1;
    //默认
    int ROUTE_STRATEGY_TYPE_AI_RECOMMEND = 2;
    //不走收费
    int ROUTE_STRATEGY_TYPE_NO_TOLL = 1;
    //不走高速
    int ROUTE_STRATEGY_TYPE_NO_HIGHWAY = 3;
    //躲避拥堵
    int ROUTE_STRATEGY_TYPE_AVOID_JAM = 4;
    //不走高速、不走收费
    int ROUTE_STRATEGY_TYPE_NO_TOLL_AND_NO_HIGHWAY = 5;
    //躲避拥堵、不走高速
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_HIGHWAY = 6;
    //躲避拥堵、不走收费
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL = 7;
    //躲避拥堵、不走高速、不走收费
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY = 8;
    //高速优先
    int ROUTE_STRATEGY_TYPE_HIGHWAY_FIRST = 20;
    //躲避拥堵、高速优先
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_HIGHWAY_FIRST = 24;

    //道路等级优先
    int ROUTE_STRATEGY_TYPE_ROAD_PRIORITY = 30;
    //躲避拥堵、道路等级优先
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_ROAD_PRIORITY = 34;

    //时间最短
    int ROUTE_STRATEGY_TYPE_SHORT_TIME = 40;
    //躲避拥堵、时间最短
    int ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_SHORT_TIME = 44;

    /**
     * Accepts exactly the fifteen listed codes, -1 included; any other int, such as 0 or 9, gives
     * false.
     */
    static boolean isExistStrategy(int strategy) {
        return ROUTE_STRATEGY_TYPE_NO_TOLL == strategy || ROUTE_STRATEGY_TYPE_AI_RECOMMEND == strategy
                || ROUTE_STRATEGY_TYPE_NO_HIGHWAY == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM == strategy
                || ROUTE_STRATEGY_TYPE_NO_TOLL_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_HIGHWAY_FIRST == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_HIGHWAY_FIRST == strategy ||
                ROUTE_STRATEGY_TYPE_ROAD_PRIORITY == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_ROAD_PRIORITY == strategy ||
                ROUTE_STRATEGY_TYPE_SHORT_TIME == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_SHORT_TIME == strategy ||
                ROUTE_STRATEGY_TYPE_INNER_SETTING == strategy;
    }

    /**
     * True for 4, 6, 7, 8, 24, 34 and 44.
     */
    static boolean isAvoidJam(int strategy) {
        return ROUTE_STRATEGY_TYPE_AVOID_JAM == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_HIGHWAY_FIRST == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_ROAD_PRIORITY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_SHORT_TIME == strategy;
    }

    /**
     * True for 20 and 24; like the other predicates it is false for -1 and for 2.
     */
    static boolean isHighwayFirst(int strategy) {
        return ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_HIGHWAY_FIRST == strategy || ROUTE_STRATEGY_TYPE_HIGHWAY_FIRST == strategy;
    }

    static boolean isNoHighway(int strategy) {
        // True for 3, 5, 6 and 8.
        return ROUTE_STRATEGY_TYPE_NO_HIGHWAY == strategy || ROUTE_STRATEGY_TYPE_NO_TOLL_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_HIGHWAY == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY == strategy;
    }

    static boolean isNoToll(int strategy) {
        // True for 1, 5, 7 and 8.
        return ROUTE_STRATEGY_TYPE_NO_TOLL == strategy || ROUTE_STRATEGY_TYPE_NO_TOLL_AND_NO_HIGHWAY == strategy
                || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL == strategy ||
                ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY == strategy;
    }

    static boolean isRoadPriority(int strategy) {
        // True for 30 and 34.
        return ROUTE_STRATEGY_TYPE_ROAD_PRIORITY == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_ROAD_PRIORITY == strategy;
    }

    static boolean isShortTime(int strategy) {
        // True for 40 and 44.
        return ROUTE_STRATEGY_TYPE_SHORT_TIME == strategy || ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_SHORT_TIME == strategy;
    }

    static int getRouteStrategy(boolean isAvoidJam, boolean isNoHighway, boolean isHighwayFirst, boolean isNoToll, boolean isRoadPriority, boolean isShortTime) {
        // No flag set gives 2; so does -1 once decoded, because every is* predicate returns false
        // for it.
        if (!isAvoidJam && !isNoHighway && !isHighwayFirst && !isNoToll && !isRoadPriority && !isShortTime) {
            return RouteStrategy.ROUTE_STRATEGY_TYPE_AI_RECOMMEND;
        }

        // With avoid-jam set, the checks run in this order and the first match wins: no-highway
        // with no-toll, no-highway, highway-first, no-toll, road-priority, short-time. For example
        // avoid-jam, highway-first and no-toll gives 24 and drops no-toll.
        if (isAvoidJam) {
            if (isNoHighway && isNoToll) {
                return RouteStrategy.ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL_AND_NO_HIGHWAY;
            } else if (isNoHighway) {
                return RouteStrategy.ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_HIGHWAY;
            } else if (isHighwayFirst) {
                return ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_HIGHWAY_FIRST;
            } else if (isNoToll) {
                return RouteStrategy.ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_NO_TOLL;
            } else if (isRoadPriority) {
                return ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_ROAD_PRIORITY;
            } else if (isShortTime) {
                return ROUTE_STRATEGY_TYPE_AVOID_JAM_AND_SHORT_TIME;
            } else {
                return RouteStrategy.ROUTE_STRATEGY_TYPE_AVOID_JAM;
            }
        } else {
            // Without avoid-jam, no-toll is checked first and combines only with no-highway:
            // no-toll alone gives 1, with no-highway 5, and with highway-first still 1.
            if (isNoToll) {
                if (isNoHighway) {
                    return RouteStrategy.ROUTE_STRATEGY_TYPE_NO_TOLL_AND_NO_HIGHWAY;
                } else {
                    return RouteStrategy.ROUTE_STRATEGY_TYPE_NO_TOLL;
                }
            }

            // Remaining single flags in priority order: no-highway 3, highway-first 20,
            // road-priority 30, short-time 40; for example highway-first with short-time gives 20.
            if (isNoHighway) {
                return RouteStrategy.ROUTE_STRATEGY_TYPE_NO_HIGHWAY;
            } else if (isHighwayFirst) {
                return ROUTE_STRATEGY_TYPE_HIGHWAY_FIRST;
            } else if (isRoadPriority) {
                return ROUTE_STRATEGY_TYPE_ROAD_PRIORITY;
            } else if (isShortTime) {
                return ROUTE_STRATEGY_TYPE_SHORT_TIME;
            }

            return RouteStrategy.ROUTE_STRATEGY_TYPE_AI_RECOMMEND;
        }
    }
}
