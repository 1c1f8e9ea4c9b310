/*
 * Host callbacks for cards, all with defaults: setCardState does nothing, getCardIndex returns -1
 * and getCardConfig returns null.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

public interface CardHost {

    default void setCardState(LauncherItem itemType, boolean state) {

    }

    default int getCardIndex() {
        return -1;
    }

    default LauncherWidgetKind getCardConfig() {
        return null;
    }
}
