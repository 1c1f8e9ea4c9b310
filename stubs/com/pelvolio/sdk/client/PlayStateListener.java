package com.pelvolio.sdk.client;

/* Stand-in (stubs/): part of the radio app's client SDK, which is not served; its service lives in another app. */
public interface PlayStateListener {
    void onProgress(Music audioInfo, long currentPosition);

    void onPlayStateChange(PlayState playState, int num, Music audioInfo);

    void onPlayMusic(Music audioInfo);

    void onStartPrepare(Music audioInfo);

    void onPlaying(Music audioInfo);

    void onError(ErrorInfo errorInfo);

    void onPause(Music audioInfo);

    void onCompleted();
}
