package com.tencent.wecarnavi.sdk.listener;

public interface StyleModeListener {
    void onStyleModeChanged(int styleMode);
}
