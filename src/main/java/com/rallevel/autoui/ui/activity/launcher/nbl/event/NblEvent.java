package com.rallevel.autoui.ui.activity.launcher.nbl.event;

/**
 * An NBL launcher part changed: 1 the music view, 2 the prompt's left slot, 3 the pip view,
 * 4 the prompt's overlay.
 */
public class NblEvent {
    public final int type;

    public NblEvent(int type) {
        this.type = type;
    }
}
