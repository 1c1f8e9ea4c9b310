package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * A guidance event of the navigation app, by its type.
 */
public class GuideEvent extends ProtocolMessage {
    public GuideEvent() {
        super("GuideEvent");
    }
}
