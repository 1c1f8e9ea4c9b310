package com.rallevel.autoui.manage.music.data;

/**
 * The current track's title, artist and album, posted when the track changes.
 */
public class LyricResetEvent {
    private final String title;
    private final String artist;
    private final String album;

    public LyricResetEvent(String title, String artist, String album) {
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }
}
