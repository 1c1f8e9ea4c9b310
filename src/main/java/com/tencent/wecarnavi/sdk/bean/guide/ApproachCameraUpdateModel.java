/*
 * Carries the camera list for a nearby-camera update in a ProtocolMessage named
 * "ApproachCameraModel". The list constructor chains to the no-argument one, so the name is set
 * before the list is stored.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.List;

/**
 * 当前路段周边摄像头信息更新Bean
 */
public class ApproachCameraUpdateModel extends ProtocolMessage {
    public List<Object> broadcastCameraInfoList;
    
    public ApproachCameraUpdateModel() {
        super("ApproachCameraModel");
    }
    
    public ApproachCameraUpdateModel(List<Object> broadcastCameraInfoList) {
        this();
        this.broadcastCameraInfoList = broadcastCameraInfoList;
    }

    public List<Object> getBroadcastCameraInfoList() {
        return broadcastCameraInfoList;
    }

    public void setBroadcastCameraInfoList(List<Object> broadcastCameraInfoList) {
        this.broadcastCameraInfoList = broadcastCameraInfoList;
    }

    @Override
    public String toString() {
        // Prints the list size first, or the text null when there is no list, so a log line such
        // as 大小=2 shows the count without reading the elements.
        return "ApproachingCameraUpdateModel{" +
                "大小=" + (broadcastCameraInfoList != null ? broadcastCameraInfoList.size() : "null") +
                ", broadcastCameraInfoList=" + broadcastCameraInfoList +
                '}';
    }
}
