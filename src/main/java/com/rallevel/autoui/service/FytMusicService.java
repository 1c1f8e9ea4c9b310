/*
 * Receives start intents with the action com.fyt.launcher.music, reads track and playback extras,
 * and reposts them as an immutable FytMusicInfoEvent on the default EventBus. Intents with another
 * action or no extras post nothing, and any exception while reading is dropped. Every call returns
 * the superclass start result, and the service keeps no state of its own.
 */
package com.rallevel.autoui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.util.MiscUtils;

import org.greenrobot.eventbus.EventBus;

public class FytMusicService extends Service {


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent throws here and is absorbed by the catch below, so nothing is posted.
            String action = intent.getAction();
            if (!MiscUtils.equalsSafe(action, "com.fyt.launcher.music")) return super.onStartCommand(intent, flags, startId);
            Bundle extras = intent.getExtras();

            if (extras != null) {
                // Absent position extras default to 0, absent strings to null, and an absent
                // play_state to false.
                long play_total = extras.getLong("play_total", 0);
                long play_cur = extras.getLong("play_cur", 0);
                String title = extras.getString("title");
                String author_name = extras.getString("play_artist");
                String music_path = extras.getString("play_path");
                boolean state = extras.getBoolean("play_state");

                EventBus.getDefault().post(new FytMusicInfoEvent(play_total, play_cur, title, author_name, music_path, state));
            }
        } catch (Exception e) {

        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Immutable snapshot of one playback update. The constructor takes musicPath before playing,
     * unlike the field order, so callers must follow the parameter list.
     */
    public static class FytMusicInfoEvent {

        private final long playTotal;
        private final long playCur;
        private final String title;
        private final String artist;
        private final boolean playing;
        private final String musicPath;

        public FytMusicInfoEvent(long playTotal, long playCur, String title, String artist, String musicPath, boolean playing) {
            this.playTotal = playTotal;
            this.playCur = playCur;
            this.title = title;
            this.artist = artist;
            this.playing = playing;
            this.musicPath = musicPath;
        }

        public String getArtist() {
            return artist;
        }

        public String getMusicPath() {
            return musicPath;
        }

        public long getPlayCur() {
            return playCur;
        }

        public long getPlayTotal() {
            return playTotal;
        }

        public String getTitle() {
            return title;
        }

        public boolean isPlaying() {
            return playing;
        }

        @Override
        public String toString() {
            // The labels use snake-case names that do not all match the extra keys: the artist
            // appears as author_name although it is read from play_artist.
            return "FytMusicInfoEvent{" +
                    "play_total=" + playTotal +
                    ", play_cur=" + playCur +
                    ", title='" + title + '\'' +
                    ", author_name='" + artist + '\'' +
                    ", state=" + playing +
                    ", music_path='" + musicPath + '\'' +
                    '}';
        }
    }

}
