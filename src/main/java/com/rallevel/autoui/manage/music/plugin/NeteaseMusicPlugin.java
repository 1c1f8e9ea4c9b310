/*
 * Connects a music plugin to MediaSdk. init2 tries to grant the SDK's notification listener
 * access, then hands MediaSdk the connection and media listeners. SDK callbacks update cached
 * track, play-state and play-mode fields and pass them to the player, while a lyricPending flag
 * holds back lyric loading until the SDK next reports a lyric or playlist change. Background
 * TickEvents extrapolate the playback position from the last reported position and the wall-clock
 * time. Transport commands go straight to MediaSdk with exceptions swallowed, and release undoes
 * the EventBus registration and releases the SDK.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.autoui.permission.PermissionUtils;
import com.netease.cloudmusic.mediacontrollersdk.NotificationListener;
import com.netease.cloudmusic.mediacontrollersdk.MediaSdk;
import com.netease.cloudmusic.mediacontrollersdk.MediaSessionListener;
import com.netease.cloudmusic.mediacontrollersdk.PlayModeListener;
import com.netease.cloudmusic.mediacontrollersdk.RepeatListener;
import com.netease.cloudmusic.mediacontrollersdk.meta.MusicLyric;
import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeteaseMusicPlugin extends MusicPlugin {

    // ================= 状态变量 =================
    private long durationMs = -1;
    /**
     * Last position reported by the SDK and the wall-clock time it was taken; both are -1 until
     * the first playback state, and onEvent extrapolates from the pair.
     */
    private long positionMs = -1;
    private long positionTimeMs = -1;

    /**
     * Cached track identity, used to spot real track changes and to look lyrics up by name when
     * the SDK has no session text.
     */
    private String songName;
    private String artistName;

    private boolean playing = false;
    /**
     * Set on SDK connect and on each track change; the next lyric or playlist callback clears it
     * and pushes lyrics once.
     */
    private boolean lyricPending = false;
    /**
     * -1 matches no mode value, so the first reported mode always passes applyPlayMode's change
     * check.
     */
    private int playMode = -1;

    // ================= 网易云监听 =================
    private final RepeatListener connectStateListener = connected -> {
        String msg = "connectStateChanged:" + connected;

        if (connected) {
            // Waits one second after connecting, then pulls the current state, song and lyrics and
            // registers the play-mode result callback; any exception drops the rest of the step.
            ThreadManager.getInstance().schedule(() -> {
                try {
                    onPlaybackStateChanged(MediaSdk.getPlaybackState());
                    onMusicInfoChanged(MediaSdk.getPlayingMusic());
                    pushMusicInfo();
                    MediaSdk.registerResultCallback((PlayModeListener) this::applyPlayMode);
                } catch (Exception ignored) {
                }
            }, 1000);
        }
    };

    private final MediaSessionListener playbackListener = new MediaSessionListener() {

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
            NeteaseMusicPlugin.this.onPlaybackStateChanged(playbackStateCompat);
        }

        @Override
        public void onPlayModeChanged(int i) {
            String s = "onPlayModeChanged:" + i;
            applyPlayMode(i);
        }

        @Override
        public void onProgressChanged(int i) {
        }

        @Override
        public void onMusicChanged(PlayMusicInfo playMusicInfo) {
            NeteaseMusicPlugin.this.onMusicInfoChanged(playMusicInfo);
        }

        @Override
        public void onPlaylistChanged(String[] strings) {
            String s = "onLyricChanged:" + Arrays.toString(strings);

            // Only the first such callback after a connect or track change reloads lyrics; later
            // ones do nothing until lyricPending is set again.
            if (lyricPending) {
                lyricPending = false;
                pushMusicInfo();
            }
        }

        @Override
        public void onLyricChanged(MusicLyric musicLyric) {
            String s = "onAllLyricChanged:" + musicLyric;

            if (lyricPending) {
                lyricPending = false;
                pushMusicInfo();
            }
        }

        @Override
        public void onConnected() {
            // Arms a lyric push for the next lyric or playlist callback.
            lyricPending = true;
        }

        @Override
        public void onTitleChanged(String s) {

        }

        @Override
        public void onBufferingUpdate(int i, int i1){



        }

        @Override
        public void onShuffleStateChanged(boolean b) {



        }
    };

    /**
     * Prefers the SDK's session text and schedules it with a 0 offset; when that text is empty it
     * falls back to a lookup by song name, artist and duration. Exceptions are swallowed.
     */
    private void pushMusicInfo() {
        try {
            String sessionInfo = MediaSdk.getSessionInfo();

            if (MiscUtils.isNotEmpty(sessionInfo)) {
                lyricSyncer.scheduleLines(sessionInfo, 0);
            } else {
                lyricSyncer.loadLyrics(songName, artistName, durationMs);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Acts only on a changed mode and maps it to a setVolume value: 2 gives 101, 3 gives 102,
     * anything else gives 100.
     */
    private void applyPlayMode(int mode) {
        if (playMode != mode) {
            playMode = mode;

            if (mode == 2) {
                player.setVolume(101);
            } else if (mode == 3) {
                player.setVolume(102);
            } else {
                player.setVolume(100);
            }
        }
    }

    /**
     * Null states are ignored. Playing is true only for STATE_PLAYING, so buffering or paused both
     * count as not playing.
     */
    private void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        if (playbackStateCompat == null) return;

        String s = "onPlayStateChanged:" + playbackStateCompat;

        playing = (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING);
        player.setModeState(playing, true);

        // Stores the position together with the current time so ticks can advance it without
        // further SDK calls.
        positionMs = playbackStateCompat.getPosition();
        positionTimeMs = System.currentTimeMillis();
    }

    private void onMusicInfoChanged(PlayMusicInfo musicInfo) {
        if (musicInfo == null) return;

        // Updates only when the stored songName, artistName or durationMs differ from the new
        // info; d() times 1000 is compared with durationMs, so a d() of 240 matches a durationMs
        // of 240000.
        if (MiscUtils.notEquals(songName, musicInfo.b())
                || MiscUtils.notEquals(artistName, musicInfo.a())
                || musicInfo.d() * 1000 != durationMs) {

            String s = "onMusicInfoChanged:" + musicInfo;

            durationMs = musicInfo.d() * 1000;
            songName = musicInfo.b();
            artistName = musicInfo.a();


            player.setTrackInfo(musicInfo.b(),musicInfo.a(),null);
            player.setTitle(musicInfo.c());

            // Drops the old track's lyrics at once; new ones load on the next lyric or playlist
            // callback through lyricPending.
            lyricSyncer.clear();

            lyricPending = true;
        }
    }

    // ================= core =================

    @Override
    public String getLabel() {
        return StringResHelper.getString(2131693888);
    }

    @Override
    public void init2(Context context, MusicPlayerApi musicPlayerApi) {
        super.init2(context, musicPlayerApi);

        // Registers for TickEvent, so release must unregister.
        EventBus.getDefault().register(this);

        ThreadManager.getInstance().postToMain(() -> {

            // Only system or rooted installs try to grant the SDK's NotificationListener access
            // themselves; on other installs access must already be enabled.
            if (DeviceConfig.isSystemApp() || DeviceConfig.isRooted()) {
                try {
                    PermissionUtils.setNotificationListenerAccess(
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
                            new ComponentName(context, NotificationListener.class),
                            true
                    );
                } catch (Exception ignored) {
                }
            }

            String s = "NotificationListener.isEnabled(context):" +
                    PermissionUtils.isNotificationListenerEnabled(context,
                            "com.netease.cloudmusic.mediacontrollersdk.NotificationListener");

            // Without listener access the SDK is not started and a toast is shown; init2 makes no
            // second attempt.
            if (PermissionUtils.isNetEaseListenerEnabled(context)) {

                try {
                    MediaSdk.init(context, connectStateListener);
                    MediaSdk.setMediaListener(playbackListener);
                    MediaSdk.setShuffleMode(true);
                } catch (Exception ignored) {
                }

            } else {
                ToastManager.getInstance().showResource(2131692405);
            }
        });
    }

    @Override
    public void release() {
        // Undoes init2's EventBus registration before releasing the SDK.
        EventBus.getDefault().unregister(this);

        try {
            MediaSdk.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void skipToPrevious() {
        try {
            // Transport calls go straight to MediaSdk; failures are swallowed and the caller is
            // not told.
            MediaSdk.skipToPrevious();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getName() {
        return "com.netease.cloudmusic.iot";
    }

    @Override
    public void skipToNext() {
        try {
            MediaSdk.skipToNext();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void pause() {
        try {
            MediaSdk.pause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void play() {
        try {
            MediaSdk.play();
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks the next mode from the cached playMode without asking the SDK: 2 goes to 1, 3 goes to
     * 2, and anything else, including -1, goes to 3. Presses therefore run 3, 2, 1, 3, provided
     * the SDK reports each change back through applyPlayMode.
     */
    @Override
    public void cyclePlayMode() {
        try {
            if (playMode == 2) {
                MediaSdk.setPlayMode(1);
            } else if (playMode == 3) {
                MediaSdk.setPlayMode(2);
            } else {
                MediaSdk.setPlayMode(3);
            }
        } catch (Exception ignored) {
        }
    }

    // ================= cycle =================

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {

        // Sends an extrapolated position only while playing, with a known duration, with the clock
        // past the stored time, and with the estimate still under the duration. Example:
        // positionMs 30000 taken at T and a tick at T+2500 with duration 240000 give
        // setRange(32500, 240000); an estimate at or past 240000 is skipped.
        if (playing
                && System.currentTimeMillis() > positionTimeMs
                && durationMs > 0
                && positionMs + System.currentTimeMillis() - positionTimeMs < durationMs) {

            player.setRange(
                    (int) (positionMs + (System.currentTimeMillis() - positionTimeMs)),
                    (int) durationMs
            );
        }
    }
}
