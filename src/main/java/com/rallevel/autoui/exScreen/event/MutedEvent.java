package com.rallevel.autoui.exScreen.event;

/** The client's music state: playing shows the music panel (the client sends it as "muted"). */
public class MutedEvent {
    public final boolean playing;

    public MutedEvent(boolean playing) {
        this.playing = playing;
    }
}
