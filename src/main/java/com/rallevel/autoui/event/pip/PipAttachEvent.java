package com.rallevel.autoui.event.pip;

/**
 * Posted when a pip view is attached to (true) or detached from (false) its window.
 */
public class PipAttachEvent {
    public final boolean attached;

    public PipAttachEvent(boolean attached) {
        this.attached = attached;
    }
}
