/*
 * Carries the parking POIs for navigation as a list of PoiInfo in a ProtocolMessage named
 * "ParkPoiModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.search.PoiInfo;

import java.util.List;

/**
 * 导航时的停车场信息
 * 
 */
public class ParkPoiModel extends ProtocolMessage {
    public List<PoiInfo> mPoiInfoList;

    public ParkPoiModel() {
        super("ParkPoiModel");
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<PoiInfo> getPoiInfoList() {
        return mPoiInfoList;
    }

    public void setPoiInfoList(List<PoiInfo> poiInfoList) {
        mPoiInfoList = poiInfoList;
    }

    @Override
    public String toString() {
        return "ParkPoiModel{" +
                "mPoiInfoList=" + mPoiInfoList +
                '}';
    }
}
