/*
 * Reports the current speed, the speed limit and an over-speed type code in a ProtocolMessage
 * named "OverSpeedInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 当前车辆的超速信息<br>
 * 
 */
public class OverSpeedInfoModel extends ProtocolMessage {
    public int speedKmph; 

    public int limitSpeedKmph;

    /**
     * 超速类型
     */
    public int overSpeedType;

    public OverSpeedInfoModel(){
        super("OverSpeedInfoModel");
    }
}
