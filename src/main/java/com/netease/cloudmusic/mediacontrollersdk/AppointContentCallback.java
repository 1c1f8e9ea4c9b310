/*
 * Callback interface through which a listener receives an AppointContentInfo describing the
 * content that should be played.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import com.netease.cloudmusic.mediacontrollersdk.meta.AppointContentInfo;

/**
 * @Description 播放指定内容回调
 */
public interface AppointContentCallback {

    void onAppointContent(AppointContentInfo infos);
}
