/*
 * Server-side holder for one MediaSdkController session, reached through a lazily built singleton.
 * start creates and initialises the session once. Transport commands pass through isConnected,
 * which checks the static started flag and then the session's own connection state. Getters and
 * listener setters forward to the session with no such check. release clears the flag and destroys
 * the session, after which guarded commands are dropped until start runs again.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

/**
 * @Description MediaSession服务端控制对象
 */
public class MediaController2 {

    /**
     * Static, so the started flag belongs to the class, while session belongs to the single
     * instance; start sets the flag and release clears it.
     */
    private static boolean isStarted;
    private MediaSdkController session;

    /**
     * Holder-class idiom: INSTANCE is built when getInstance first touches Holder, and JVM class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class Holder {
        private static final MediaController2 INSTANCE = new MediaController2();
    }

    public static MediaController2 getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Builds and initialises a session only when the flag is clear. A second call is ignored until
     * release clears the flag, after which a new session replaces the old one.
     */
    void start(Context context,RepeatListener listener) {
        if (!isStarted) {
            session = new MediaSdkController();
            session.init(context,listener);
            isStarted = true;
        }
    }

    /**
     * Clears the flag before destroying, so isConnected reports false and guarded commands return
     * early; the field still references the destroyed session.
     */
    public void release() {
        isStarted = false;
        if (session != null) {
            session.destroy();
        }
    }

    /**
     * Returns the session's lyric. Like the other unguarded getters and setters here, it needs
     * start to have run, since session is assigned only there.
     */
    String getSessionInfo() {
        return session.getLyric();
    }

    PlayMusicInfo getPlayingMusic() {
        return session.getPlayMusicInfo();
    }

    PlaybackStateCompat getPlaybackState() {
        return session.getPlaybackState();
    }


    /**
     * Play, pause, skip and setPlayMode share one pattern: they forward only when isConnected
     * passes, and otherwise return after its log message.
     */
    void play() {
        if (isConnected()) {
            session.play();
        }
    }

    void pause() {
        if (isConnected()) {
            session.pause();
        }
    }

    void skipToNext() {
        if (isConnected()) {
            session.skipToNext();
        }
    }

    void skipToPrevious() {
        if (isConnected()) {
            session.skipToPrevious();
        }
    }

    private MediaController2() {
    }

    void setPlayMode(int mode) {
        if (isConnected()) {
            session.setPlayMode(mode);
        }
    }

    void registerResultCallback(PlayModeListener listener) {
        session.setPlayModeCallback(listener);
    }

    /**
     * Hands the flag to the session's showLyric.
     */
    void setShuffleMode(Boolean shuffle) {
        session.showLyric(shuffle);
    }

    void setMediaListener(MediaSessionListener callback) {
        session.setMediaCallback(callback);
    }

    /**
     * Tests the started flag first, so session is never dereferenced before start. It then asks
     * the session whether it is connected, and each failure logs its own message.
     */
    boolean isConnected() {
        if (!isStarted) {
            MediaLog.logInfo("MediaSdk未初始化");
            return false;
        }
        if (!session.isConnected()) {
            MediaLog.logInfo("MediaSession未连接");
            return false;
        }
        return true;
    }


    void setStateListener(EnabledListener listener) {
        session.setLoginCallback(listener);
    }
}
