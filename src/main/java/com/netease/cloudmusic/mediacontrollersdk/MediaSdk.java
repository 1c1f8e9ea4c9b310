/*
 * Static entry points that fetch the MediaController2 singleton and forward each call to it,
 * keeping no state of their own. The expected order is init, then queries, listeners and commands,
 * then release. Commands sent while not started or not connected are dropped with a log message.
 * Queries and listener setters assume init has already run.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

/**
 * @Description 媒体工具类
 */
public class MediaSdk {

    /**
     * 初始化mediasession对象
     */
    public static void init(Context context, RepeatListener listener) {
        // Repeat calls do nothing while a session is started, so calling init twice is harmless;
        // after release, init builds a fresh session.
        MediaController2.getInstance().start(context,listener);
    }

    public static String getSessionInfo() {
        return MediaController2.getInstance().getSessionInfo();
    }

    public static PlayMusicInfo getPlayingMusic() {
        return MediaController2.getInstance().getPlayingMusic();
    }

    public static PlaybackStateCompat getPlaybackState() {
        return MediaController2.getInstance().getPlaybackState();
    }

    public static void play() {
        MediaController2.getInstance().play();
    }

    public static void pause() {
        MediaController2.getInstance().pause();
    }

    public static void skipToNext() {
        MediaController2.getInstance().skipToNext();
    }

    public static void skipToPrevious() {
        MediaController2.getInstance().skipToPrevious();
    }

    public static void registerResultCallback(PlayModeListener listener) {
        MediaController2.getInstance().registerResultCallback(listener);
    }

    /**
     * 释放MediaSession连接
     */
    public static void release() {
        // Afterwards play, pause, skip and setPlayMode do nothing until init runs again.
        MediaController2.getInstance().release();
    }

    /**
     * 设置所有回调监听
     *
     * @param callback 回调监听
     */
    public static void setMediaListener(MediaSessionListener callback) {
        MediaController2.getInstance().setMediaListener(callback);

    }

    public static void setPlayMode(int mode) {
        MediaController2.getInstance().setPlayMode(mode);
    }


    /**
     * Goes through the controller, which passes the flag to the session's showLyric.
     */
    public static void setShuffleMode(Boolean shuffle) {
        MediaController2.getInstance().setShuffleMode(shuffle);
    }

    /**
     * 设置状态监听
     */
    public static void setStateListener(EnabledListener listener) {
        MediaController2.getInstance().setStateListener(listener);
    }
}
