/*
 * Holds one planned route. It carries an id, the planning method and preference, numeric distance
 * and time with their preformatted text forms, and counts of traffic lights, tolls and cities
 * passed. It also holds a list of city entries and the shape points that trace the route. Only the
 * default constructor exists, so every field starts at null or zero until set. toString appends
 * both lists through ArrayList.toString, which prints each element, so a long routeShapePoints
 * list produces a long string.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

import java.util.ArrayList;

public class ProtocolRouteInfo {
    public String routeId; // 方案ID

    public String method; // 规划策略
    /**
     * Units are not fixed by this class. distanceAuto and timeAuto are separate strings, and
     * nothing here derives them from distance and time, so the two forms differ if only one side
     * is set.
     */
    public double distance; // 距离

    public int routePreference; // 路线偏好策略

    public double time; // 时间
    public String distanceAuto;

    public String timeAuto;

    public int trafficLights; // 红绿灯

    public int tolls; // 过路费

    public int viaCityNumbers; // 途径城市
    /**
     * The element type is Object, so readers must cast. viaCityNumbers is a separate count and is
     * not derived from this list's size.
     */
    public ArrayList<Object> protocolCityInfos;
    /**
     * Ordered coordinates along the route. The setter keeps the given list reference rather than a
     * copy.
     */
    public ArrayList<GeoCoordinate> routeShapePoints;

    public double getDistance() {
        return distance;
    }

    public String getDistanceAuto() {
        return distanceAuto;
    }

    public String getMethod() {
        return method;
    }

    public ArrayList<Object> getProtocolCityInfos() {
        return protocolCityInfos;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getRoutePreference() {
        return routePreference;
    }

    public ArrayList<GeoCoordinate> getRouteShapePoints() {
        return routeShapePoints;
    }

    public double getTime() {
        return time;
    }

    public String getTimeAuto() {
        return timeAuto;
    }

    public int getTolls() {
        return tolls;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public int getViaCityNumbers() {
        return viaCityNumbers;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceAuto(String distanceAuto) {
        this.distanceAuto = distanceAuto;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setProtocolCityInfos(ArrayList<Object> protocolCityInfos) {
        this.protocolCityInfos = protocolCityInfos;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRoutePreference(int routePreference) {
        this.routePreference = routePreference;
    }

    public void setRouteShapePoints(ArrayList<GeoCoordinate> routeShapePoints) {
        this.routeShapePoints = routeShapePoints;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setTimeAuto(String timeAuto) {
        this.timeAuto = timeAuto;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public void setViaCityNumbers(int viaCityNumbers) {
        this.viaCityNumbers = viaCityNumbers;
    }

    @Override
    public String toString() {
        return "ProtocolRouteInfo{" +
                "routeId='" + routeId + '\'' +
                ", method='" + method + '\'' +
                ", routePreference=" + routePreference +
                ", time=" + time +
                ", distance=" + distance +
                ", timeAuto='" + timeAuto + '\'' +
                ", distanceAuto='" + distanceAuto + '\'' +
                ", trafficLights=" + trafficLights +
                ", tolls=" + tolls +
                ", viaCityNumbers=" + viaCityNumbers +
                ", protocolCityInfos=" + protocolCityInfos +
                ", routeShapePoints=" + routeShapePoints +
                '}';
    }
}
