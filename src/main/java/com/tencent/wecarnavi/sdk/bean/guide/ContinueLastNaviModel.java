/*
 * Carries no data; only the name "ContinueLastNaviModel" passed to ProtocolMessage tells it apart.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 继续上次导航
 * 
 */
public class ContinueLastNaviModel extends ProtocolMessage {
    public ContinueLastNaviModel(){
        super("ContinueLastNaviModel");
    }
}
