package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

/**
 * 空消息，即仅作为信号通知
 * 
 */
public class EmptyModel extends ProtocolMessage {
}
