package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.listener.ResultCallback;

/**
 * What a NaviSdkImpl$N$1 reply needs to answer its request: the NaviSdkImpl that made it and the
 * caller's listener. The NaviSdkImpl$N$1 files name it CallbackContextN or PendingCallbackN.
 */
public class CallbackContext {
    public NaviSdkImpl sdk;
    public ResultCallback listener;
}
