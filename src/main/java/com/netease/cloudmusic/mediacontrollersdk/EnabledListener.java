/*
 * Callback interface that reports a boolean enabled-state change to whoever registers it.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface EnabledListener {

    void onEnabledChanged(boolean isEnabled);
}
