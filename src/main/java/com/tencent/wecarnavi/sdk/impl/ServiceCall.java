package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.listener.ResultCallback;
import com.tencent.wecarnavi.sdk.listener.TtsListener;

/**
 * The request a NaviSdkImpl$N$1 reply belongs to, where the files name it NaviSdkImpl$N: the
 * NaviSdkImpl that sent it and the caller's listener; for playTTS also the text, its priority and
 * play mode, and the TtsListener.
 */
public class ServiceCall {
    public NaviSdkImpl sdk;
    public ResultCallback listener;
    public String tts;
    public int priorityType;
    public int playMode;
    public TtsListener callback;
}
