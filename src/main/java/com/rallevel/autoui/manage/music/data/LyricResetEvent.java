package com.rallevel.autoui.manage.music.data;

/**
 * The current track's title, artist and path, posted when the track changes. The path is what
 * the plugin passes third to setTrackInfo (the playlist players give the song's file path there,
 * as in MusicEntity.getPath()); others give "" or null.
 */
public class LyricResetEvent {
    private final String title;
    private final String artist;
    private final String path;

    public LyricResetEvent(String title, String artist, String path) {
        this.title = title;
        this.artist = artist;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }
}
