package com.netease.cloudmusic.mediacontrollersdk;

/***
 * 播放模式回调接口
 */
public interface PlayModeListener {
    /***
     * 播放模式改变回调接口
     * @param playMode 播放模式
     */
    void onPlayModeChanged(int playMode);

}
