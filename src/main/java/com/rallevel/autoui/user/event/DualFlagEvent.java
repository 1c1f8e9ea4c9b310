package com.rallevel.autoui.user.event;

/**
 * Posted by AppEx when the user signs in (enabled true) or out (enabled false); needDialog tells
 * whether the sign-in came with a dialog.
 */
public class DualFlagEvent {
    public final boolean enabled;
    public final boolean needDialog;

    public DualFlagEvent(boolean enabled, boolean needDialog) {
        this.enabled = enabled;
        this.needDialog = needDialog;
    }
}
