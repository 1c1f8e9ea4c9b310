/*
 * Message with cmd 0x07D3 (2003) carrying route data: two icon codes, a map type, a roundabout
 * count, remaining and total distances and times, and the current and next road names. Every field
 * has a plain getter and a void setter with no checks, so units and ranges are whatever the sender
 * puts in.
 */
package app.protocol.message;

import app.protocol.Message2;

public class RouteGuidance extends Message2 {
    
    /**
     * Values for mapType; mapType itself is 0 until set, which matches neither 100 nor 101.
     */
    public static final int MAP_AMAP = 100, MAP_TX = 101;
    
    public static final short CMD = 0x07D3;
    
    /**
     * All nine ints start at 0, so an unset distance or time cannot be told from a real zero;
     * curRemainDis, curRouteRemainDis and routeAllDis are separate fields, and nothing here keeps
     * one no larger than another.
     */
    private int icon, originalIcon, mapType, roundAboutNum,
            curRemainDis, curRouteRemainDis, curRouteRemainTime, routeAllDis, routeAllTime;
    
    /**
     * Both names stay null until set.
     */
    private String nextRoadName, curRoadName;
    
    public RouteGuidance() {
        super(CMD);
    }
    
    public int getCurRemainDis() {
        return curRemainDis;
    }
    
    public String getCurRoadName() {
        return curRoadName;
    }
    
    public int getCurRouteRemainDis() {
        return curRouteRemainDis;
    }
    
    public int getCurRouteRemainTime() {
        return curRouteRemainTime;
    }
    
    public int getIcon() {
        return icon;
    }
    
    public int getMapType() {
        return mapType;
    }
    
    public String getNextRoadName() {
        return nextRoadName;
    }
    
    public int getOriginalIcon() {
        return originalIcon;
    }
    
    public int getRoundAboutNum() {
        return roundAboutNum;
    }
    
    public int getRouteAllDis() {
        return routeAllDis;
    }
    
    public int getRouteAllTime() {
        return routeAllTime;
    }
    
    public void setCurRemainDis(int curRemainDis) {
        this.curRemainDis = curRemainDis;
    }
    
    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }
    
    public void setCurRouteRemainDis(int curRouteRemainDis) {
        this.curRouteRemainDis = curRouteRemainDis;
    }
    
    public void setCurRouteRemainTime(int curRouteRemainTime) {
        this.curRouteRemainTime = curRouteRemainTime;
    }
    
    public void setIcon(int icon) {
        this.icon = icon;
    }
    
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
    
    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }
    
    public void setOriginalIcon(int originalIcon) {
        this.originalIcon = originalIcon;
    }
    
    public void setRoundAboutNum(int roundAboutNum) {
        this.roundAboutNum = roundAboutNum;
    }
    
    public void setRouteAllDis(int routeAllDis) {
        this.routeAllDis = routeAllDis;
    }
    
    public void setRouteAllTime(int routeAllTime) {
        this.routeAllTime = routeAllTime;
    }
}
