/*
 * Callback that receives one track built from a session event's extras, such as a search result.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

/***
 * 音乐详细信息回调接口
 */
public interface MusicInfoListener {
    void onMusicInfoReceived(PlayMusicInfo playMusicInfo);
}
