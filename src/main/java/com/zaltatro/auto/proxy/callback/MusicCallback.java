/*
 * Callback for song lookup results, state changes, coded results, and play, buffer and duration
 * progress values as longs.
 */
package com.zaltatro.auto.proxy.callback;

import com.zaltatro.auto.proxy.KgMusic;

public interface MusicCallback {

    /**
     * 获取歌曲回调
     */
    void onMusicResult(KgMusic callbackMusic, String errorMsg);

    void onStateChanged(int state);

    void onResult(int code, String msg);

    void onProgressUpdate(long playProgress, long bufferProgress, long duration);
}
