/*
 * Callback that receives a parsed list of tracks. MediaSdkController uses it for two different
 * list events.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

import java.util.List;

public interface DailyRecommendListener {
    void onListReceived(List<PlayMusicInfo> playMusicInfo);
}
