/*
 * Bundles the inputs for a route request: a destination node, an optional list of intermediate
 * nodes, and several flags and numeric codes that start with defaults. It is a plain holder with
 * no base class. The one-argument constructor sets only the destination and leaves every other
 * field at its default.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import java.util.List;

public class RouteRequestParams {

    /**
     * Stays null after the no-argument constructor until setEndProtocolPoi assigns it.
     */
    public RouteNode endProtocolPoi;
    /**
     * Starts null rather than as an empty list, so readers must check for null before iterating.
     */
    public List<RouteNode> midProtocolPois;
    /**
     * Defaults are isGoHomeOrCompany true, actionType 0, strategy 2 and needCountDownAutoStartNavi
     * true, and both constructors keep them.
     */
    public boolean isGoHomeOrCompany = true;
    public int actionType = 0;
    public int strategy = 2;
    public boolean needCountDownAutoStartNavi = true;

    public RouteRequestParams() {

    }

    public RouteRequestParams(RouteNode endProtocolPoi) {
        this.endProtocolPoi = endProtocolPoi;
    }

    public int getActionType() {
        return actionType;
    }

    public RouteNode getEndProtocolPoi() {
        return endProtocolPoi;
    }

    /**
     * Returns the stored list reference, so edits by the caller change this request.
     */
    public List<RouteNode> getMidProtocolPois() {
        return midProtocolPois;
    }

    public int getStrategy() {
        return strategy;
    }

    public boolean isGoHomeOrCompany() {
        return isGoHomeOrCompany;
    }

    public boolean isNeedCountDownAutoStartNavi() {
        return needCountDownAutoStartNavi;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setEndProtocolPoi(RouteNode endProtocolPoi) {
        this.endProtocolPoi = endProtocolPoi;
    }

    public void setGoHomeOrCompany(boolean isGoHomeOrCompany) {
        this.isGoHomeOrCompany = isGoHomeOrCompany;
    }

    public void setMidProtocolPois(List<RouteNode> midProtocolPois) {
        this.midProtocolPois = midProtocolPois;
    }

    public void setNeedCountDownAutoStartNavi(boolean needCountDownAutoStartNavi) {
        this.needCountDownAutoStartNavi = needCountDownAutoStartNavi;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

}
