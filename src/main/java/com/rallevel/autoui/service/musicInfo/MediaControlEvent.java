/*
 * Event holding an int action code; codes 1 to 4 mean play, pause, next and previous.
 */
package com.rallevel.autoui.service.musicInfo;

public class MediaControlEvent {
    private final int action;

    public MediaControlEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return this.action;
    }
}
