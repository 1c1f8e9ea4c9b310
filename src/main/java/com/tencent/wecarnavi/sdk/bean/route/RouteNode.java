package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

/**
 * A point of a route (start, end or via point): its name, POI id and position.
 */
public class RouteNode {
    public String name;
    public String poiId;
    public GeoCoordinate pos;

    public RouteNode() {
    }

    public RouteNode(String name, double latitude, double longitude) {
        this.name = name;
        this.pos = new GeoCoordinate(latitude, longitude);
    }
}
