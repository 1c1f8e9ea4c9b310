/*
 * Callback for a playback position. MediaSdkController passes an int that defaults to 0.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface PlayPositionListener {
    void onPlayPositionChanged(long position);
}
