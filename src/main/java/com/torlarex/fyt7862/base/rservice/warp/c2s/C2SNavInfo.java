/*
 * Carries one navigation update as a WarpMessage whose wcmd() returns "16", the prefix that
 * encoded() in either converter puts before the JSON body. Callers build it with chained setters
 * and read it back through the matching getters.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 上报导航信息
 */
public class C2SNavInfo extends WarpMessage {
    public static final String CMD = "16";

    /**
     * Every field is a boxed type, so a value that was never set stays null rather than 0 or an
     * empty string.
     */
    private Integer icon;
    private String iconMsg;
    private String nextRoadName;
    private String curRoadName;
    private Integer routeAllDis;
    private Integer curRouteRemainDis;
    private Integer curRemainDis;
    private Integer roundAboutNum;

    public Integer getCurRemainDis() {
        return curRemainDis;
    }

    public String getCurRoadName() {
        return curRoadName;
    }

    public Integer getCurRouteRemainDis() {
        return curRouteRemainDis;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getIconMsg() {
        return iconMsg;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public Integer getRoundAboutNum() {
        return roundAboutNum;
    }

    public Integer getRouteAllDis() {
        return routeAllDis;
    }

    /**
     * Each setter returns this, so an update can be built in one chain, for example new
     * C2SNavInfo().setCurRoadName(name).setRouteAllDis(1200).
     */
    public C2SNavInfo setCurRemainDis(Integer curRemainDis) {
        this.curRemainDis = curRemainDis;
        return this;
    }

    public C2SNavInfo setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
        return this;
    }

    public C2SNavInfo setCurRouteRemainDis(Integer curRouteRemainDis) {
        this.curRouteRemainDis = curRouteRemainDis;
        return this;
    }

    public C2SNavInfo setIcon(Integer icon) {
        this.icon = icon;
        return this;
    }

    public C2SNavInfo setIconMsg(String iconMsg) {
        this.iconMsg = iconMsg;
        return this;
    }

    public C2SNavInfo setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
        return this;
    }

    public C2SNavInfo setRoundAboutNum(Integer roundAboutNum) {
        this.roundAboutNum = roundAboutNum;
        return this;
    }

    public C2SNavInfo setRouteAllDis(Integer routeAllDis) {
        this.routeAllDis = routeAllDis;
        return this;
    }

    /**
     * LauncherWarpConvert.decode reads the same code "16" as LSetWidget, so a code names a type
     * only together with the converter that reads it.
     */
    @Override
    public String wcmd() {
        return CMD;
    }


}
