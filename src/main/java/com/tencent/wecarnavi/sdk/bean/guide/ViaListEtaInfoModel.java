package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Arrival estimates for the via points of the route.
 */
public class ViaListEtaInfoModel extends ProtocolMessage {

    public ViaListEtaInfoModel() {
        super("ViaListEtaInfoModel");
    }
}
