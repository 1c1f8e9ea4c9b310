/*
 * Callback contract a music plugin uses to report track, cover, lyrics, progress, volume, play
 * state and spectrum data to its controller.
 */
package com.rallevel.autoui.manage.music;

import android.graphics.Bitmap;

import com.rallevel.autoui.common.lrc.model.LrcRow;

import java.util.List;

public interface MusicPlayerApi {
    void setCover(String url, Bitmap bitmap, boolean isLrcStatic);
    /**
     * Forwards with isLrcStatic false, so implementations only need to provide setCover.
     */
    default void setCoverStatic(String url, Bitmap bitmap) {
        setCover(url, bitmap, false);
    }
    void setPlaylist(List<LrcRow> lrcRowList, int index);
    void setTrackInfo(String trackName, String trackArtist, String trackAlbum);
    void setLyric(String lyric);
    void setRange(int position, int duration);
    void setVolume(int volume);
    void setModeState(boolean isPlaying, boolean isShuffle);
    void setTitle(String title);
    void onFftData(byte[] fft, byte[] wave, int samplingRate);
    void seekTo(int msec);
}
