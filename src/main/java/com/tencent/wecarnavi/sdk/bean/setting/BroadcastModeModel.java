package com.tencent.wecarnavi.sdk.bean.setting;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * The navigation voice's broadcast mode (setting 5006).
 */
public class BroadcastModeModel extends ProtocolMessage {
    public int mode;

    public BroadcastModeModel() {
        super("BroadcastModeModel");
    }
}
