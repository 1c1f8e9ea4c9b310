/*
 * Callback that reports whether repeat is switched on after it changes.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface RepeatListener {

    void onRepeatChanged(boolean isRepeatOpen);
}
