/*
 * Holds the remaining trip distance and time, plus a traffic segment index and that segment's
 * remaining distance, in a ProtocolMessage named "TrafficGuideInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 导航的路况信息<br>
 * 
 */
public class TrafficGuideInfoModel extends ProtocolMessage {
    public int totalRemainDistance;

    public int totalRemainSeconds;

    public int trafficSegmentIndex;

    public int trafficSegmentRemainDistance;

    public TrafficGuideInfoModel(){
        super("TrafficGuideInfoModel");
    }

    /**
     * Sets all four values at once. It does not chain to the no-argument constructor, so
     * ProtocolMessage is built through its own no-argument constructor rather than receiving the
     * "TrafficGuideInfoModel" name.
     */
    public TrafficGuideInfoModel(int totalRemainDistance, int totalRemainSeconds, int trafficSegmentIndex, int trafficSegmentRemainDistance) {
        this.totalRemainDistance = totalRemainDistance;
        this.totalRemainSeconds = totalRemainSeconds;
        this.trafficSegmentIndex = trafficSegmentIndex;
        this.trafficSegmentRemainDistance = trafficSegmentRemainDistance;
    }

    @Override
    public String toString() {
        return "TrafficGuideInfoModel {" +
                ", totalRemainDistance " + totalRemainDistance +
                ", totalRemainSeconds " + totalRemainSeconds +
                ", trafficSegmentIndex " + trafficSegmentIndex +
                ", trafficSegmentRemainDistance " + trafficSegmentRemainDistance +
                '}';
    }
}
