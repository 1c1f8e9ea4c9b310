package com.rallevel.autoui.ui.activity.launcher.widget.chair;

/**
 * Receives each seat's levels on the main thread: mode is the ventilation level and temp the
 * heating level, 0 when off.
 */
public interface ChairStateListener {
    void updateSeatOne(int mode, int temp);

    void updateSeatTwo(int mode, int temp);

    void updateSeatThree(int mode, int temp);

    void updateSeatFour(int mode, int temp);
}
