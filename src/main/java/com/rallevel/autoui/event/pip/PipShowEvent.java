package com.rallevel.autoui.event.pip;

/**
 * Asks pip views to show (true) or hide (false) their touch area.
 */
public class PipShowEvent {
    public final boolean show;

    public PipShowEvent(boolean show) {
        this.show = show;
    }
}
