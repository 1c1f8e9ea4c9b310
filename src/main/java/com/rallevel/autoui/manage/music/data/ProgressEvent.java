package com.rallevel.autoui.manage.music.data;

/**
 * Play position and track length (the music app's units, milliseconds for most).
 */
public class ProgressEvent {
    private final int position;
    private final int duration;

    public ProgressEvent(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }
}
