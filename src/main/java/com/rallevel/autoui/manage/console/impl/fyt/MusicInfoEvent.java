/*
 * Immutable snapshot of one music report, built by FytService from intent extras and posted on
 * EventBus. toString reuses the extra keys as labels except author_name for artist, state for
 * playing and music_path for path.
 */
package com.rallevel.autoui.manage.console.impl.fyt;

public class MusicInfoEvent {

    private final long totalTime;
    private final long currentTime;

    private final String title;
    private final String artist;
    private final boolean playing;
    private final String path;

    /**
     * Parameter order puts path before playing, unlike the field order, so callers must match it.
     */
    public MusicInfoEvent(long totalTime, long currentTime, String title, String artist, String path, boolean playing) {
        this.totalTime = totalTime;
        this.currentTime = currentTime;
        this.title = title;
        this.artist = artist;
        this.playing = playing;
        this.path = path;
    }

    @Override
    public String toString() {
        return "FytMusicInfoEvent{" +
                "play_total=" + totalTime +
                ", play_cur=" + currentTime +
                ", title='" + title + '\'' +
                ", author_name='" + artist + '\'' +
                ", state=" + playing +
                ", music_path='" + path + '\'' +
                '}';
    }
}
