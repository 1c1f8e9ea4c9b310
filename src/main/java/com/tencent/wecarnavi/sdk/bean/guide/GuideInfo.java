package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Highway guidance: the next highway exit or junction (message tag HighwayInstructionModel).
 */
public class GuideInfo extends ProtocolMessage {
    public GuideInfo() {
        super("HighwayInstructionModel");
    }
}
