package com.rallevel.autoui.manage.music.data;

/**
 * Whether the music app plays, and whether it repeats.
 */
public class PlayStateEvent {
    private final boolean playing;
    private final boolean repeat;

    public PlayStateEvent(boolean playing, boolean repeat) {
        this.playing = playing;
        this.repeat = repeat;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isRepeat() {
        return repeat;
    }
}
