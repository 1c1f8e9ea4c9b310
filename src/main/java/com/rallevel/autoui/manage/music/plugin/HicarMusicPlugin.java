/*
 * Mirrors a player's state from MusicInfo and ResultCode events on the default EventBus rather
 * than from a media session. init2 registers for these events and release unregisters, so both
 * onEvent handlers run only in between, on background threads. A MusicInfo event updates the track
 * info, range, lyrics, cover file, play state and current id. A ResultCode event carries a
 * position in seconds that drives progress and lyric sync. Transport calls send no command to the
 * player; each sets the VoiceManager volume to a fixed level.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.autoui.manage.music.data.MusicInfo;
import com.rallevel.autoui.manage.music.data.ResultCode;
import com.rallevel.autoui.manage.voice.VoiceManager;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HicarMusicPlugin extends MusicPlugin {

    /**
     * Last play state seen in a MusicInfo event; setModeState is called only when it changes.
     */
    private boolean isPlaying = false;

    /**
     * Track length in milliseconds, kept so that ResultCode position updates can pass it to
     * setRange.
     */
    private int duration = 0;

    /**
     * Last MusicInfo.lyric value; when it changes, a MediaSessionChangedEvent is posted.
     */
    private String currentId;

    /**
     * Last title and artist seen; together they decide whether a MusicInfo event is a new track.
     */
    private String songTitle;

    private String artist;

    @Override
    public void init2(Context _context, MusicPlayerApi player) {
        super.init2(_context, player);
        EventBus.getDefault().register(this);

    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void skipToNext() {
        VoiceManager.getInstance().setVolume(87);
    }

    @Override
    public void pause() {
        VoiceManager.getInstance().setVolume(85);
    }

    @Override
    public void play() {
        VoiceManager.getInstance().setVolume(85);
    }

    @Override
    public void skipToPrevious() {
        VoiceManager.getInstance().setVolume(88);
    }

    @Override
    public void cyclePlayMode() {
    }

    @Override
    public void onCommand(int command, String arg1, String arg2, String arg3) {
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.music_hicar);
    }

    @Override
    public String getName() {
        return "com.valdetra.hicar";
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    public String getCurrentId() {
        return currentId;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MusicInfo musicInfo) {
        // A new track is detected when either the title or the artist differs. Seconds are scaled
        // to milliseconds, so a duration of 215 becomes 215000. Lyrics are then cleared and
        // reloaded for the new track.
        if (MiscUtils.notEquals(musicInfo.title, songTitle)
                || MiscUtils.notEquals(musicInfo.artist, artist)) {
            this.songTitle = musicInfo.title;
            this.artist = musicInfo.artist;
            this.duration = musicInfo.duration * 1000;
            player.setTrackInfo(songTitle, artist, null);
            player.setRange(musicInfo.position * 1000, duration);
            lyricSyncer.clear();
            lyricSyncer.loadLyrics(songTitle, artist, duration);
            if (musicInfo.cover != null) {
                // Cover decoding and saving run off the event thread, and any existing file is
                // replaced. The path is built from the cover cache directory, the lyric field and
                // an md5 of "artist-title". It goes to the player only if the title and artist
                // still match the latest track, so a slow save for an earlier song cannot apply to
                // a newer one.
                ThreadManager.getInstance().execute(() -> {
                    String saveFile = DeviceConfig.coverCacheDir + musicInfo.lyric + File.separator + MiscUtils.md5(musicInfo.artist + "-" + musicInfo.title);
                    File file = new File(saveFile);
                    if (file.exists()) {
                        file.delete();
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(musicInfo.cover, 0, musicInfo.cover.length);
                    BitmapUtils.saveBitmap(bitmap, saveFile);
                    if (MiscUtils.equalsSafe(musicInfo.title, songTitle) && MiscUtils.equalsSafe(musicInfo.artist, artist)) {
                        player.setTitle(saveFile);
                    }
                });
            }
        }
        if (isPlaying != musicInfo.playing) {
            isPlaying = musicInfo.playing;
            player.setModeState(isPlaying, true);
        }
        if (MiscUtils.notEquals(currentId, musicInfo.lyric)) {
            currentId = musicInfo.lyric;
            EventBus.getDefault().post(new MediaSessionChangedEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ResultCode resultCode) {
        // The code is a position in seconds; for example, 42 gives 42000 ms for both the progress
        // range and lyric sync.
        player.setRange(resultCode.code * 1000, duration);
        lyricSyncer.advance(resultCode.code * 1000);
    }
}
