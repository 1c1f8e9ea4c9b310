/*
 * Drives a player app through the LanvaToClient SDK and reflects its track, play state, play mode
 * and progress in the MusicPlayerApi. init2 registers the listeners and, once the SDK loads, pulls
 * the current state; after that, songListener and playbackListener push changes. On each track
 * change the plugin clears lyricSyncer and tries local lyric files at once. onProgressUpdate then
 * schedules a second attempt one second later that falls back to an online lookup. A
 * SixSecondEvent subscriber asks the SDK to reconnect, and release removes what init2 added.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Context;
import android.os.Environment;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.charset.CharsetDetector;
import com.rallevel.autoui.common.util.KrcDecoder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.CoverLoader;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.zaltatro.auto.proxy.LanvaToClient;
import com.zaltatro.auto.proxy.KgMusic;
import com.zaltatro.auto.proxy.callback.ActionCallback;
import com.zaltatro.auto.proxy.callback.LoadCallback;
import com.zaltatro.auto.proxy.callback.MusicCallback;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drives Kugou through LanvaToClient. Track, state and progress come from listener callbacks, and
 * lyrics come from local files or lyricSyncer.
 */
public class KugouMusicPlugin extends MusicPlugin {

    /**
     * Makes the first SixSecondEvent after construction a no-op; every later one runs the
     * reconnect check.
     */
    private boolean skipNextEvent = true;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        if (skipNextEvent) {
            skipNextEvent = false;
        } else {
            try {
                // ensureConnected is called only when getAidlInterface2 returns non-null, and any
                // exception from either call is swallowed so the periodic check never throws into
                // EventBus.
                if (LanvaToClient.getInstance().getAidlInterface2() == null) {

                } else {
                    LanvaToClient.getInstance().ensureConnected();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Last track seen; onMusicResult compares against it to detect a change, and it builds the
     * lyric file names and the key in onProgressUpdate.
     */
    private String currentTitle;
    private String currentArtist;
    /**
     * Title-artist pair for which the delayed lyric load was last scheduled.
     */
    private String lyricKey;
    /**
     * Zero right after a track change; onProgressUpdate sets it to the first progress time and
     * passes it to the online lyric lookup.
     */
    private long lyricPosition;
    /**
     * SDK play mode as last read or set, mirrored into player.setVolume.
     */
    private int playMode;

    @Override
    public void cyclePlayMode() {
        // Cycles 0 → 1 → 2 → 0 and sends any other value to 1, mapping 0 to volume 100, 1 to 102
        // and 2 to 101 as onStateChanged does, then sends the new mode to the SDK.
        if (playMode == 2) {
            playMode = 0;
            player.setVolume(100);
        } else if (playMode == 1) {
            playMode = 2;
            player.setVolume(101);
        } else {
            playMode = 1;
            player.setVolume(102);
        }

        LanvaToClient.getInstance().setPlayMode(playMode);
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.kugou_auto);
    }


    @Override
    public void skipToNext() {
        LanvaToClient.getInstance().playNext();
    }

    @Override
    public void pause() {
        // The UI state is set before the SDK call, so the display changes without waiting for
        // onResult.
        player.setModeState(false, true);
        LanvaToClient.getInstance().pausePlayer();
    }

    @Override
    public void play() {
        player.setModeState(true, true);
        LanvaToClient.getInstance().play();
    }

    @Override
    public void skipToPrevious() {
        LanvaToClient.getInstance().playPrevious();
    }


    //监听播放状态变化，如播放暂停，播放停止等
    private final ActionCallback playbackListener = new ActionCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
            player.setModeState(false, true);
        }

        @Override
        public void onStop() {
        }
    };
    /**
     * Set by loadLocalLrc when a lyric was scheduled; the delayed task reads it to skip a second
     * load.
     */
    private boolean lyricLoaded = false;
    /**
     * Track id of the last lyric-folder search, so repeated calls for the same id skip the
     * directory scan; -1 means none yet.
     */
    private long lastLoadId = -1;
    //监听事件回调，如歌曲切换，进度更新，播放模式切换等
    private final MusicCallback songListener = new MusicCallback() {

        @Override
        public void onMusicResult(KgMusic info, String action) {
            String s = info+" "+action;
            // Only a changed title or artist resets the lyrics, the progress tracking and the
            // cover; repeated results for the same song are ignored.
            if (!MiscUtils.equalsSafe(currentTitle, info.musicName) || !MiscUtils.equalsSafe(currentArtist, info.singerName)) {
                currentTitle = info.musicName;
                currentArtist = info.singerName;
                lyricSyncer.clear();
                player.setTrackInfo(info.musicName, info.singerName,"");
                // Re-arms the one-shot lyric scheduling in onProgressUpdate for the new song.
                lyricPosition = 0;
                if (MiscUtils.isNotEmpty(info.albumImagePath)) {
                    // albumImagePath goes to setTitle when present; otherwise CoverLoader looks
                    // the cover up by name and artist.
                    player.setTitle(info.albumImagePath);
                } else {
                    CoverLoader.loadCover(info.musicName, info.singerName, player);
                }

                // Immediate local attempt. If it fails, lyricLoaded stays false and the delayed
                // task in onProgressUpdate retries.
                loadLocalLrc(info.id);
            }

        }

        //播放/暂停状态变化
        @Override
        public void onResult(final int state, String action) {
            // State 1 counts as playing, and any other value as paused.
            player.setModeState(state == 1, true);
        }

        @Override
        public void onStateChanged(int state) {
            // Stored so cyclePlayMode cycles from the SDK's mode. 2 → 101, 1 → 102, anything else → 100.
            playMode = state;
            if (state == 2) {
                player.setVolume(101);
            } else if (state == 1) {
                player.setVolume(102);
            } else {
                player.setVolume(100);
            }
        }

        // The delayed lyric task, kept so that a newer track can cancel one still waiting.
        ScheduledFuture<?> pendingLyricLoad;

        @Override
        public void onProgressUpdate(long curTime, long bufTime, long totalTime) {
            // Values go to setRange as received, without the division by 1000 used in
            // KaolaMusicPlugin, and lyrics are advanced to 500 past the current time.
            player.setRange((int) curTime, (int) totalTime);
            lyricSyncer.advance(curTime + 500);

            String key = currentTitle + "-" + currentArtist;
            // Runs once per song: lyricPosition is 0 only after a track change, and the key check
            // stops a repeat when the first progress time is itself 0.
            if (lyricPosition == 0 && MiscUtils.notEquals(lyricKey, key)) {
                lyricPosition = curTime;
                lyricKey = key;
                // Cancels a load still pending for the previous song so it cannot overwrite this
                // song's lyrics.
                if (pendingLyricLoad != null) {
                    pendingLyricLoad.cancel(true);
                    pendingLyricLoad = null;
                }

                // load the lyric a second later, first from local files, then online
                pendingLyricLoad = ThreadManager.getInstance().schedule(() -> {
                    pendingLyricLoad = null;

                    if (!lyricLoaded) {
                        // Zeroing the field makes lastLoadId != id true inside loadLocalLrc, so
                        // the lyric folder is scanned again; for example, id 123 is retried even
                        // though the earlier call stored 123.
                        long lastLoadId = KugouMusicPlugin.this.lastLoadId;
                        KugouMusicPlugin.this.lastLoadId = 0;
                        if (!loadLocalLrc(lastLoadId)) {
                            // The first progress time seen for the song is passed as the third
                            // argument of the online lookup.
                            lyricSyncer.loadLyrics(currentTitle, currentArtist, lyricPosition);
                        }
                    }

                }, 1000L);
            }


        }

    };

    /**
     * Tries the folder from preference SDATA_MUSIC_LRC_LOCAL_PATH first, then the player's lyric
     * folder keyed by track id. It schedules the first non-empty text on lyricSyncer from position
     * 0 and returns true only then, leaving lyricLoaded with the same value.
     */
    private boolean loadLocalLrc(Long id) {
        lyricLoaded = false;

        String lrcLocalPath = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH");
        if (MiscUtils.isNotEmpty(lrcLocalPath)) {
            // Candidate names for title A and artist B are A-B.lrc, then B-A.lrc, then A.lrc; the
            // first one that exists is used.
            File f = new File(lrcLocalPath + File.separator + currentTitle + "-" + currentArtist + ".lrc");
            if (!f.exists())
                f = new File(lrcLocalPath + File.separator + currentArtist + "-" + currentTitle + ".lrc");
            if (!f.exists())
                f = new File(lrcLocalPath + File.separator + currentTitle + ".lrc");

            if (f.exists()) {
                try {
                    // The encoding is detected for each file before reading; an IOException is
                    // printed and the id-based search still runs.
                    String lrcText = FileUtils.readFileToString(f, CharsetDetector.detect(f.getAbsolutePath()));
                    if (MiscUtils.isNotEmpty(lrcText)) {
                        lyricLoaded = true;
                        lyricSyncer.scheduleLines(lrcText, 0);
                        return true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A null id, or one equal to lastLoadId, skips the folder scan. The id is recorded before
        // scanning, so a failed scan is not repeated for the same id.
        if (id != null && lastLoadId != id) {
            lastLoadId = id;
            File dir = new File(Environment
                    .getExternalStorageDirectory() + "/Android/data/com.zaltatro.android.auto/files/lyric/");
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    File file = null;
                    for (File file2 : files) {
                        // Takes the first listed file whose name starts with the id's digits, e.g.
                        // id 123 matches a name beginning "123"; File.listFiles gives no order
                        // guarantee.
                        if (file2.getName().startsWith(lastLoadId + "")) {
                            file = file2;
                            break;
                        }
                    }

                    if (MiscUtils.isNotEmpty(file)) {
                        // Files from this folder are decoded with KrcDecoder rather than read as
                        // plain text.
                        String lrcText = KrcDecoder.decodeFile(file);
                        if (MiscUtils.isNotEmpty(lrcText)) {
                            lyricLoaded = true;
                            lyricSyncer.scheduleLines(lrcText, 0);
                            return true;
                        }
                    }

                }
            }
        }

        return false;
    }

    @Override
    public void release() {
        // Undoes init2's EventBus registration and both listener additions before releasing the
        // SDK.
        EventBus.getDefault().unregister(this);
        LanvaToClient.getInstance().removeEventListener(songListener);
        LanvaToClient.getInstance().removeStateListener(playbackListener);
        LanvaToClient.getInstance().release();
    }

    @Override
    public void init2(Context context, MusicPlayerApi playerApi) {
        super.init2(context, playerApi);
        // EventBus and both listeners are attached before init; the load callback then pulls the
        // state that already exists.
        EventBus.getDefault().register(this);
        LanvaToClient.getInstance().addEventListener(songListener);
        LanvaToClient.getInstance().addStateListener(playbackListener);
        LanvaToClient.getInstance().init(AppEx.getInstance(), "YOUR_KUGOU_APP_ID", "YOUR_KUGOU_APP_KEY", new LoadCallback() {
            @Override
            public void onSuccess() {
                // State is pulled only when the app reports it is running: current song, play mode
                // and playing flag, with the same mappings as onMusicResult and onStateChanged.
                // onFail is ignored.
                if (LanvaToClient.getInstance().checkAppRunning().getData()) {
                    KgMusic info = LanvaToClient.getInstance().getPlayingMusic().getData();
                    if (info != null) {
                        currentTitle = info.musicName;
                        currentArtist = info.singerName;
                        lyricSyncer.clear();
                        player.setTrackInfo(info.musicName, info.singerName,"");
                        if (MiscUtils.isNotEmpty(info.albumImagePath)) {
                            player.setTitle(info.albumImagePath);
                        } else {
                            CoverLoader.loadCover(info.musicName, info.singerName, player);
                        }

                        loadLocalLrc(info.id);
                    }

                    playMode = LanvaToClient.getInstance().getPlayMode().getData();
                    if (playMode == 2) {
                        player.setVolume(101);
                    } else if (playMode == 1) {
                        player.setVolume(102);
                    } else {
                        player.setVolume(100);
                    }

                    player.setModeState(LanvaToClient.getInstance().checkPlaying().getData(), true);
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    public String getName() {
        return "com.zaltatro.android.auto";
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
