package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Road facilities ahead, by the level the navigation app reports.
 */
public class RoadFacilitiesModel extends ProtocolMessage {
    public int level;

    public RoadFacilitiesModel(int level) {
        super("RoadFacilitiesModel");
        this.level = level;
    }
}
