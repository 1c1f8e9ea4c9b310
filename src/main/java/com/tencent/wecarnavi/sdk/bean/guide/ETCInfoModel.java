/*
 * Holds one ETC point's name, ID, description and type, a per-lane ETC type array and the distance
 * from the car, in a ProtocolMessage named "ETCInfoModel".
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

public class ETCInfoModel extends ProtocolMessage {

    public String name;     // 名称

    public String rawID;    // ID

    public String saDesc;   // 描述

    public int type;        // 类型

    public int[] channelsType;   // 车道ETC 类型信息数组

    public int distance;     // 距离自车

    public ETCInfoModel() {
        super("ETCInfoModel");
    }
}
