/*
 * Bundles traffic data tagged by AdasInfoType as raw link ids, traffic flow, traffic events or
 * none. The four-argument constructor stores the tag and all three lists as given. The empty
 * constructor leaves the lists null and the tag NONE.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import java.util.ArrayList;

public class TrafficInfo {
    public enum AdasInfoType {
        NONE,
        RAW_LINK_ID_INFO,
        TRAFFIC_FLOW_INFO,
        TRAFFIC_EVENT_INFO
    }

    /**
     * Defaults to NONE. Nothing here checks that the list the tag names is the one filled in, so
     * readers should null-check the list they use.
     */
    public AdasInfoType adasInfoType = AdasInfoType.NONE;
    public ArrayList<Long> rawLinkIdList;
    public ArrayList<Object> trafficFlowList;
    public ArrayList<Object> trafficEventList;

    public TrafficInfo() {

    }

    public TrafficInfo(AdasInfoType adasInfoType, ArrayList<Long> rawLinkIdList, ArrayList<Object> trafficFlowList, ArrayList<Object> trafficEventList) {
        this.adasInfoType = adasInfoType;
        this.rawLinkIdList = rawLinkIdList;
        this.trafficFlowList = trafficFlowList;
        this.trafficEventList = trafficEventList;
    }

    @Override
    public String toString() {
        // Prints no class name, only braces around the four fields.
        return "{" +
                "adasInfoType=" + adasInfoType +
                ", rawLinkIdList=" + rawLinkIdList +
                ", trafficFlowList=" + trafficFlowList +
                ", trafficEventList=" + trafficEventList +
                '}';
    }
}
