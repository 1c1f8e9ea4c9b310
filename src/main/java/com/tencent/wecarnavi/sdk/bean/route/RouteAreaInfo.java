/*
 * Describes a destination area: the boundary coordinates enclosing it, one main POI and a list of
 * sub POIs. Each part has plain accessors that store and return the same list and object
 * references.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

import java.util.ArrayList;

public class RouteAreaInfo {
    public ArrayList<GeoCoordinate> area;  //目的地区域所包围的边界坐标
    public RoutePoi mainNode;  // 主要面区域, 主面

    public ArrayList<RoutePoi> subNodes;   // 次要面区域, 子面

    public ArrayList<GeoCoordinate> getArea() {
        return area;
    }

    public RoutePoi getMainNode() {
        return mainNode;
    }

    public ArrayList<RoutePoi> getSubNodes() {
        return subNodes;
    }

    public void setArea(ArrayList<GeoCoordinate> area) {
        this.area = area;
    }

    public void setMainNode(RoutePoi mainNode) {
        this.mainNode = mainNode;
    }

    public void setSubNodes(ArrayList<RoutePoi> subNodes) {
        this.subNodes = subNodes;
    }
}
