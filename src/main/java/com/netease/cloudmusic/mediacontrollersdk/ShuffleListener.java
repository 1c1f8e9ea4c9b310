/*
 * Callback that reports whether shuffle is on after it changes.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface ShuffleListener {

    void onShuffleChanged(boolean isShuffled);
}
