package com.pelvolio.sdk.client;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in (stubs/): entry of the radio app's client SDK, which is not served. The real one talks
 * to a service of another app; here no such app is present, so the service never connects:
 * commands get no reply (null), skips fail, and play/pause change the local state that the
 * listeners hear and getPlayState reads back.
 */
public class KLClientAPI {

    private static final KLClientAPI INSTANCE = new KLClientAPI();
    private static final int SDK_VERSION = 1;

    private final List<PlayStateListener> listeners = new CopyOnWriteArrayList<>();
    private IServiceConnection serviceConnection;
    private PlayState playState = PlayState.IDLE;
    private Music current;
    private long progress;

    public static KLClientAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel) {
    }

    public int getVersion() {
        return SDK_VERSION;
    }

    public void setServiceConnection(IServiceConnection connection) {
        this.serviceConnection = connection;
    }

    public void setPlayListener(PlayStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayListener(PlayStateListener listener) {
        listeners.remove(listener);
    }

    public void onDestroy() {
        listeners.clear();
        serviceConnection = null;
    }

    public PlayState getPlayState() {
        return playState;
    }

    public Music getCurrentMusicInfo() {
        return current;
    }

    public long getProgress() {
        return progress;
    }

    public void play() {
        playState = PlayState.PLAYING;
        for (PlayStateListener l : listeners) {
            l.onPlaying(current);
        }
    }

    public void pause() {
        playState = PlayState.PAUSED;
        for (PlayStateListener l : listeners) {
            l.onPause(current);
        }
    }

    public void playNext(PlayResult result) {
        skipFailed(result);
    }

    public void playPre(PlayResult result) {
        skipFailed(result);
    }

    private void skipFailed(PlayResult result) {
        if (result != null) {
            result.onFailure(new ErrorInfo(-1, "no play list: the radio service is not connected"));
        }
    }

    public void launchApp(boolean background, boolean autoPlay, int from) {
    }

    public void execute(String command) {
    }

    public void execute(String command, ExecuteResult result) {
        if (result != null) {
            result.onResult(null);
        }
    }
}
