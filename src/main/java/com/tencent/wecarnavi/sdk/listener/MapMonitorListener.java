package com.tencent.wecarnavi.sdk.listener;

public interface MapMonitorListener {
    void onTaskFinish(int eventId, long handle);
}
