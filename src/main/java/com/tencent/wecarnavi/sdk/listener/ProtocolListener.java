package com.tencent.wecarnavi.sdk.listener;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * Hears the navigation app's pushed messages: a model to show, or the type of one to hide.
 */
public interface ProtocolListener {
    void onMessage(ProtocolMessage message);

    void onHide(String type);
}
