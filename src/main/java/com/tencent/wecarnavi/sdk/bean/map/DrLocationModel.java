package com.tencent.wecarnavi.sdk.bean.map;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Dead-reckoning location info, passed on as the navigation app's raw JSON.
 */
public class DrLocationModel extends ProtocolMessage {
    public String dataJson;

    public DrLocationModel(String dataJson) {
        super("DrLocationModel");
        this.dataJson = dataJson;
    }
}
