/*
 * Holds a speed-limit zone's limit, average speed, remaining length and average-speed status in a
 * ProtocolMessage named "SpeedLimitZoneInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class SpeedLimitZoneInfoModel extends ProtocolMessage {
    public int speedLimit;
    public int averageSpeedKmph;
    public int remainLength;
    public int averageSpeedStatus;

    public SpeedLimitZoneInfoModel() {
        super("SpeedLimitZoneInfoModel");
    }
}
