/*
 * Holds a route-planning result as a protocol message. It carries the name, address, type and
 * coordinates of the start and end points, the coordinates and type of an arrival point, a list of
 * ProtocolRouteInfo route entries, a list of via-point entries and the id of the selected route.
 * Every value is a public field with matching getters and setters. The exceptions are getCount and
 * getViaNumbers, which compute their answers from the sizes of the two lists, and toString, which
 * prints those computed values.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.ArrayList;

public class RouteInfo2 extends ProtocolMessage {
    // 起点名字
    public String startPOIName;
    // 起点地址
    public String startPOIAddr;
    // 起点类型
    public String startPOIType;
    // 起点经度
    public double startPOILongitude;
    /**
     * Start latitude, paired with startPOILongitude above; the end and arrival points below use
     * the same longitude-then-latitude pairing.
     */
    public double startPOILatitude;

    // 终点名字
    public String endPOIName;
    // 终点地址
    public String endPOIAddr;
    // 终点点类型
    public String endPOIType;
    // 终点经度
    public double endPOILongitude;
    public double endPOILatitude;

    // 到达点经度
    public double arrivePOILongitude;
    public double arrivePOILatitude;
    // 到达点类型
    public double arrivePOIType;

    // 途经点个数
    public int viaNumbers;

    // 内容
    public ArrayList<ProtocolRouteInfo> protocolRouteInfos;

    /**
     * setCount writes this field, but getCount and toString report the size of protocolRouteInfos
     * instead, so a value stored here is not what they return.
     */
    public int count;

    // 当前选择的路线
    public String selectRouteId = null;

    // 途经信息 内容
    public ArrayList<Object> protocolViaPOIInfos;

    /**
     * Passes the label "RouteInfoModel" to the ProtocolMessage constructor; toString opens with
     * the same label.
     */
    public RouteInfo2() {
        super("RouteInfoModel");
    }

    public double getArrivePOILatitude() {
        return arrivePOILatitude;
    }

    public double getArrivePOILongitude() {
        return arrivePOILongitude;
    }

    public double getArrivePOIType() {
        return arrivePOIType;
    }

    /**
     * Counts the route entries: 0 while protocolRouteInfos is null, otherwise the list size, so a
     * list holding three routes gives 3 and an empty list gives 0.
     */
    public int getCount() {
        if (protocolRouteInfos != null) {
            return protocolRouteInfos.size();
        }
        return 0;
    }

    public String getEndPOIAddr() {
        return endPOIAddr;
    }

    public double getEndPOILatitude() {
        return endPOILatitude;
    }

    public double getEndPOILongitude() {
        return endPOILongitude;
    }

    public String getEndPOIName() {
        return endPOIName;
    }

    public String getEndPOIType() {
        return endPOIType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<ProtocolRouteInfo> getProtocolRouteInfos() {
        return protocolRouteInfos;
    }

    public ArrayList<Object> getProtocolViaPOIInfos() {
        return protocolViaPOIInfos;
    }

    /**
     * Stays null until a route id is set, since the field starts as null.
     */
    public String getSelectRouteId() {
        return selectRouteId;
    }

    public String getStartPOIAddr() {
        return startPOIAddr;
    }

    public double getStartPOILatitude() {
        return startPOILatitude;
    }

    public double getStartPOILongitude() {
        return startPOILongitude;
    }

    public String getStartPOIName() {
        return startPOIName;
    }

    public String getStartPOIType() {
        return startPOIType;
    }

    /**
     * Same rule as getCount, applied to protocolViaPOIInfos: null gives 0 and two via entries give
     * 2; the viaNumbers field written by setViaNumbers is not read here.
     */
    public int getViaNumbers() {
        if (protocolViaPOIInfos != null) {
            return protocolViaPOIInfos.size();
        }
        return 0;
    }

    public void setArrivePOILatitude(double arrivePOILatitude) {
        this.arrivePOILatitude = arrivePOILatitude;
    }

    public void setArrivePOILongitude(double arrivePOILongitude) {
        this.arrivePOILongitude = arrivePOILongitude;
    }

    public void setArrivePOIType(double arrivePOIType) {
        this.arrivePOIType = arrivePOIType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndPOIAddr(String endPOIAddr) {
        this.endPOIAddr = endPOIAddr;
    }

    public void setEndPOILatitude(double endPOILatitude) {
        this.endPOILatitude = endPOILatitude;
    }

    public void setEndPOILongitude(double endPOILongitude) {
        this.endPOILongitude = endPOILongitude;
    }

    public void setEndPOIName(String endPOIName) {
        this.endPOIName = endPOIName;
    }

    public void setEndPOIType(String endPOIType) {
        this.endPOIType = endPOIType;
    }

    public void setProtocolRouteInfos(ArrayList<ProtocolRouteInfo> protocolRouteInfos) {
        this.protocolRouteInfos = protocolRouteInfos;
    }

    /**
     * Stores the given list reference, and getViaNumbers then reports its size.
     */
    public void setProtocolViaPOIInfos(ArrayList<Object> protocolViaPOIInfos) {
        this.protocolViaPOIInfos = protocolViaPOIInfos;
    }

    public void setSelectRouteId(String selectRouteId) {
        this.selectRouteId = selectRouteId;
    }

    public void setStartPOIAddr(String startPOIAddr) {
        this.startPOIAddr = startPOIAddr;
    }

    public void setStartPOILatitude(double startPOILatitude) {
        this.startPOILatitude = startPOILatitude;
    }

    public void setStartPOILongitude(double startPOILongitude) {
        this.startPOILongitude = startPOILongitude;
    }

    public void setStartPOIName(String startPOIName) {
        this.startPOIName = startPOIName;
    }

    public void setStartPOIType(String startPOIType) {
        this.startPOIType = startPOIType;
    }

    public void setViaNumbers(int viaNumbers) {
        this.viaNumbers = viaNumbers;
    }

    @Override
    public String toString() {
        // The counts come from getCount and getViaNumbers, so null lists print as 0. The lists
        // themselves print through ArrayList.toString, which renders each element with its own
        // toString, and unset fields print as null.
        return "RouteInfoModel{" +
                "count=" + getCount() +
                ", startPOIName='" + startPOIName + '\'' +
                ", startPOIAddr='" + startPOIAddr + '\'' +
                ", startPOIType='" + startPOIType + '\'' +
                ", startPOILongitude=" + startPOILongitude +
                ", startPOILatitude=" + startPOILatitude +
                ", endPOIName='" + endPOIName + '\'' +
                ", endPOIAddr='" + endPOIAddr + '\'' +
                ", endPOIType='" + endPOIType + '\'' +
                ", endPOILongitude=" + endPOILongitude +
                ", endPOILatitude=" + endPOILatitude +
                ", arrivePOILongitude=" + arrivePOILongitude +
                ", arrivePOILatitude=" + arrivePOILatitude +
                ", arrivePOIType=" + arrivePOIType +
                ", viaNumbers=" + getViaNumbers() +
                ", protocolViaPOIInfos=" + protocolViaPOIInfos +
                ", protocolRouteInfos=" + protocolRouteInfos +
                ", selectRouteId=" + selectRouteId +
                '}';
    }
}
