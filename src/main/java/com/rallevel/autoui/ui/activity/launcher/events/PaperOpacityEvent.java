/*
 * Carries enabled, which BaseItem copies into paperOpaque before reapplying blur.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class PaperOpacityEvent {
    public final boolean enabled;

    public PaperOpacityEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
