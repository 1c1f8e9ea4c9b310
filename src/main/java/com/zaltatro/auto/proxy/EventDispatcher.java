/*
 * Fans out named events, each carrying a Bundle, to five public listener lists, one list per kind
 * of callback. onEvent picks the list by event name, pulls the values that event needs from the
 * Bundle and calls one fixed callback method on every listener in that list, in list order.
 * Callers register by adding to the public lists directly, and nothing here removes entries.
 */
package com.zaltatro.auto.proxy;

import android.media.AudioManager;
import android.os.Bundle;

import com.zaltatro.auto.proxy.log.DebugLog;
import com.zaltatro.auto.proxy.callback.ActionCallback;
import com.zaltatro.auto.proxy.callback.MusicCallback;
import com.zaltatro.auto.proxy.callback.SimpleCallback;
import com.zaltatro.auto.proxy.callback.StateCallback;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {

    /**
     * Receives play state, current track, play mode and progress updates, each through a different
     * MusicCallback method.
     */
    public final List<MusicCallback> playbackListeners = new ArrayList<>();
    public final List<AudioManager.OnAudioFocusChangeListener> audioFocusListeners = new ArrayList<>();
    /**
     * Shared by login and logout: login calls onEnd and logout calls onBegin.
     */
    public final List<SimpleCallback> userListeners = new ArrayList<>();
    /**
     * The four app events map to onStart, onStop, onResume and onPause in the order start,
     * foreground, background, exit.
     */
    public final List<ActionCallback> appLifecycleListeners = new ArrayList<>();
    /**
     * Adding the current track to favorites calls onReady, and removing it calls onError.
     */
    public final List<StateCallback> favoriteListeners = new ArrayList<>();

    /**
     * Event names are matched exactly, so an unknown name does nothing, while a null name throws
     * NullPointerException from the string switch. The lists are plain ArrayLists, so a listener
     * that adds or removes entries during dispatch makes the loop fail fast.
     */
    public void onEvent(String event, Bundle data) {
        DebugLog.logVerbose("onEvent event=" + event);
        switch (event) {
            case "PLAY_STATE_UPDATE":
                // Missing keys read as 0 for numbers and null for strings, so listeners then get
                // those defaults.
                int playStateUpdate = data.getInt("PLAY_STATE");
                String playStateUpdateType = data.getString("PLAY_STATE_UPDATE_TYPE");
                DebugLog.logVerbose("onPlayStateUpdate playState=" + playStateUpdate
                        + " ，updateType=" + playStateUpdateType);
                for (MusicCallback item : playbackListeners) {
                    item.onResult(playStateUpdate, playStateUpdateType);
                }
                break;
            case "PLAY_MUSIC_UPDATE":
                KgMusic music = data.getParcelable("KG_MUSIC");
                String musicUpdateType = data.getString("KG_MUSIC_UPDATE_TYPE");
                // A track update without a KG_MUSIC value is dropped without notifying anyone.
                if (music != null) {
                    DebugLog.logVerbose("onPlayMusicUpdate " + music + " ，musicUpdateType=" + musicUpdateType);
                    for (MusicCallback item : playbackListeners) {
                        item.onMusicResult(music, musicUpdateType);
                    }
                }
                break;
            case "PLAY_MODE_UPDATE":
                int playMode = data.getInt("PLAY_MODE");
                for (MusicCallback item : playbackListeners) {
                    item.onStateChanged(playMode);
                }
                break;
            case "PLAY_PROGRESS_UPDATE":
                // Position, buffer position and duration are passed through unchanged in one call
                // per listener.
                long position = data.getLong("PLAY_POSITION");
                long bufferPosition = data.getLong("PLAY_BUFFER_POSITION");
                long duration = data.getLong("PLAY_DURATION");
                for (MusicCallback item : playbackListeners) {
                    item.onProgressUpdate(position, bufferPosition, duration);
                }
                break;
            case "AUDIO_FOCUS_STATE_CHANGE":
                int audioFocusState = data.getInt("AUDIO_FOCUS_STATE");
                DebugLog.logVerbose("onAudioFocusChange audioFocusState=" + audioFocusState);
                for (AudioManager.OnAudioFocusChangeListener item : audioFocusListeners) {
                    item.onAudioFocusChange(audioFocusState);
                }
                break;
            case "USER_LOGIN":
                for (SimpleCallback item : userListeners) {
                    item.onEnd();
                }
                break;
            case "USER_LOGOUT":
                for (SimpleCallback item : userListeners) {
                    item.onBegin();
                }
                break;
            case "APP_START":
                for (ActionCallback item : appLifecycleListeners) {
                    item.onStart();
                }
                break;
            case "APP_FOREGROUND":
                for (ActionCallback item : appLifecycleListeners) {
                    item.onStop();
                }
                break;
            case "APP_BACKGROUND":
                for (ActionCallback item : appLifecycleListeners) {
                    item.onResume();
                }
                break;
            case "APP_EXIT":
                for (ActionCallback item : appLifecycleListeners) {
                    item.onPause();
                }
                break;
            case "CURRENT_MUSIC_ADD_TO_FAVORITE_LIST":
                for (StateCallback item : favoriteListeners) {
                    item.onReady();
                }
                break;
            case "CURRENT_MUSIC_REMOVE_FROM_FAVORITE_LIST":
                for (StateCallback item : favoriteListeners) {
                    item.onError();
                }
                break;
        }
    }
}
