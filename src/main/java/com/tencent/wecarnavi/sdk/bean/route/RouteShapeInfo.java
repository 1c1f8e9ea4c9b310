/*
 * Holds an integer total and a list of geographic coordinates for a route shape; they start at 0
 * and null.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

import java.util.ArrayList;

public class RouteShapeInfo {
    public int total;
    public ArrayList<GeoCoordinate> shapePoints;

    public RouteShapeInfo() {
    }
}
