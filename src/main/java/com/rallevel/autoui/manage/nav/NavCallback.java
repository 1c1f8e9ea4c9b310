package com.rallevel.autoui.manage.nav;

import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;

import java.util.List;

/**
 * What a NavEngine reports back. The last int of the route and lane calls tags the source engine
 * (1 for AMap, 20 for the wecarnavi SDK).
 */
public interface NavCallback {

    void onRouteList(boolean enabled, List<ChedaoRect> rects);

    void onRouteDetail(int index, String turnText, int icon, int iconType, int segmentRemain, String roadName,
                       int routeRemainDistance, int routeRemainTime, String nextRoadName,
                       int routeAllDistance, int routeAllTime, int roundaboutNum, int source);

    void onMetrics(boolean active, int limitSpeed, int averageSpeed, int count, float distance);

    void onProgress(int speedLimit, int cameraDistance, int cameraType);

    void onEnabled(boolean muted);

    void onState(int state);

    void onLaneList(boolean use, List<ChedaoItem> lanes, int source);
}
