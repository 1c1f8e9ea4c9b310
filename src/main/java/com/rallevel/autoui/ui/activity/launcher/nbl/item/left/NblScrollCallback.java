package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

/** A left-panel item was scrolled past its content: switch to the next (down) or previous (up) item. */
public interface NblScrollCallback {
    void onScrollNeedSwitch(boolean isScrollUp);
}
