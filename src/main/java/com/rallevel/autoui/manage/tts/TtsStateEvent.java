/*
 * Immutable event carrying one int state; TtsManager posts 1 when a back end becomes usable and 2
 * when one is lost.
 */
package com.rallevel.autoui.manage.tts;

public class TtsStateEvent {
    private final int state;

    public TtsStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
