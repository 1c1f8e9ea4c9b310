/*
 * Event naming a launcher widget kind; BaseItem cards recompute their blur layer from getItem().
 */
package com.rallevel.autoui.ui.activity.launcher.events;

import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

public class PaperItemEvent {
    private final LauncherWidgetKind item;

    public PaperItemEvent(LauncherWidgetKind item) {
        this.item = item;
    }

    public LauncherWidgetKind getItem() {
        return item;
    }
}
