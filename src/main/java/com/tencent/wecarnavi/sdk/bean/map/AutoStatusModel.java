package com.tencent.wecarnavi.sdk.bean.map;

import com.tencent.wecarnavi.sdk.bean.BaseContentModel;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * A status change of the navigation app (a UsageEvent value) with its payload, if any.
 */
public class AutoStatusModel extends ProtocolMessage {
    public int status;
    public BaseContentModel jsonData;

    public AutoStatusModel(int status) {
        super("AutoStatusModel");
        this.status = status;
    }

    public AutoStatusModel(int status, BaseContentModel jsonData) {
        this(status);
        this.jsonData = jsonData;
    }
}
