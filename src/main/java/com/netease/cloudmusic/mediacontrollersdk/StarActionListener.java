/*
 * Callback for a star action's result code, message and foreground flag.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface StarActionListener {
    void onStarResult(int code, String message, Boolean isForeground);
}
