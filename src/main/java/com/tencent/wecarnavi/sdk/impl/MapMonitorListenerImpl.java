/*
 * Binder stub that forwards task-finish events, each an event id and a map handle, from the remote
 * map service to the MapMonitorListener held in mListener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.map.IMapSurfaceMonitorListener;
import com.tencent.wecarnavi.sdk.listener.MapMonitorListener;

/**
 * 地图绘制服务监听器声明
 */
public class MapMonitorListenerImpl extends IMapSurfaceMonitorListener.Stub {
    /**
     * This field is public and may be null. Events that arrive while it is null are dropped.
     */
    public MapMonitorListener mListener;
    @Override
    public void onTaskFinish(int eventId, long handler) {
        if (mListener != null) {
            mListener.onTaskFinish(eventId, handler);
        }
    }
}
