/*
 * Describes one highway exit by id, name, latitude, longitude and distance in a ProtocolMessage
 * named "HighwayExitInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 只包含高速出口信息
 */
public class HighwayExitInfoModel extends ProtocolMessage {
    public int id;
    public double lat;
    public double lng;
    public double distance;
    public String nameInfo;

    public HighwayExitInfoModel() {
        super("HighwayExitInfoModel");
    }

    @Override
    public String toString() {
        return "HighwayExitInfo{" +
                " 出口id=" + id +
                ", lat=" + lat +
                ", lng=" + lng +
                ", 距离=" + distance +
                ", 名称='" + nameInfo + '\'' +
                '}';
    }

    /**
     * Arguments come in the order id, name, lat, lng, distance, which differs from the field
     * order, so the name must be passed second. The no-argument constructor runs first to set the
     * message name.
     */
    public HighwayExitInfoModel(int id, String nameInfo, double lat, double lng, double distance) {
        this();
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.nameInfo = nameInfo;
        this.distance = distance;
    }

}
