package com.tencent.wecarnavi.sdk.api;

import android.view.MotionEvent;
import android.view.Surface;

import com.tencent.wecarnavi.sdk.listener.MapSurfaceListener;

/**
 * 地图SurfaceView控制接口
 *
 */
public interface MapSurfaceController {

    /**
     * 设置绘制区域，可绑定多个Surface
     *
     * @param surface        设置自己的view
     * @param width          view宽度
     * @param height         view高度
     * @param mapBindTypeNum 地图绑定类型
     * @param direcMap       是否是主地图
     * @param listener       地图监听
     */
    boolean bindSurface(Surface surface, int width, int height, int mapBindTypeNum, int direcMap, MapSurfaceListener listener);

    /**
     * 释放绘制区域
     *
     * @param surfaceHandle 地图句柄
     */
    boolean detachSurface(long surfaceHandle);

    /**
     * 切换到对应的地图View
     *
     * @param surfaceHandle 地图句柄
     */
    boolean activateMap(long surfaceHandle);

    /**
     * 刷新地图
     *
     * @param surfaceHandle 地图句柄
     */
    boolean refreshMap(long surfaceHandle);

    /**
     * 取消地图绘制
     *
     * @param surfaceHandle 地图句柄
     */
    boolean releaseMap(long surfaceHandle);


    /**
     * 处理Touch事件
     *
     * @param surfaceHandle 地图句柄
     * @param motionEvent   触摸事件
     */
    boolean onTouchEvent(long surfaceHandle, MotionEvent motionEvent);


    /**
     * 处理地图滑动事件
     *
     * @param surfaceHandle 地图句柄
     * @param x             滑动坐标x
     * @param y             滑动坐标y
     */
    void scrollMap(long surfaceHandle, float x, float y);

    /**
     * 设置是否绘制地图
     *
     * @param surfaceHandle 地图句柄
     * @param isDraw        是否绘制
     */
    boolean setDrawEnabled(long surfaceHandle, boolean isDraw);

    /**
     * 设置绘制区域
     *
     * @param handler  地图句柄
     * @param surface  设置自己的view
     * @param width    view宽度
     * @param height   view高度
     * @param listener 渲染监听
     */
    boolean attachSurface(long handler, Surface surface, int width, int height, MapSurfaceListener listener);

    /**
     * 设置是否开启路口放大图
     *
     * @param hanler  地图句柄
     * @param enabled 是否开启路口放大图
     */
    boolean setJunctionMapEnabled(long hanler, boolean enabled);

}
