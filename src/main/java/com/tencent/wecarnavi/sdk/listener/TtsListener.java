package com.tencent.wecarnavi.sdk.listener;

/**
 * Hears the playback of a text the navigation app speaks.
 */
public interface TtsListener {
    void onPlayBegin();

    void onPlayCompete();

    void onPlayCancel();

    void onPlayError(int code, String msg);
}
