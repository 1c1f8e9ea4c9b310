/*
 * Callback set through MediaSdk.setMediaListener and handed to the session. It receives
 * connection, progress, buffering, playback-state, lyric, track, title, shuffle, playlist and
 * play-mode updates.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import android.support.v4.media.session.PlaybackStateCompat;

import com.netease.cloudmusic.mediacontrollersdk.meta.MusicLyric;
import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

public interface MediaSessionListener {

    void onConnected();

    void onProgressChanged(int position);

    void onBufferingUpdate(int bufferProgress, int position);

    void onPlaybackStateChanged(PlaybackStateCompat playbackState);

    void onLyricChanged(MusicLyric musicLyric);

    void onMusicChanged(PlayMusicInfo information);

    void onTitleChanged(String title);

    void onShuffleStateChanged(boolean isShuffled);

    void onPlaylistChanged(String[] titles);

    void onPlayModeChanged(int mode);
}
