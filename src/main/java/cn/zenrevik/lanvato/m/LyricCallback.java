package cn.zenrevik.lanvato.m;

import cn.zenrevik.base.bean.Music;

/**
 * 播放回调
 */

public interface LyricCallback {
    /**
     * 播放开始。
     */
    void onPlayStart(Music music);

    /**
     * 播放结束。
     */
    void onPlayEnd(Music music);

    /**
     * 播放暂停。
     */
    void onPlayPause(Music music);

    /**
     * 播放错误。
     */
    void onPlayError(Music music, String error);
}
