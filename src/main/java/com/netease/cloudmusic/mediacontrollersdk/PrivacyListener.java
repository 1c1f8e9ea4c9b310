/*
 * Callback for the session's privacy-initialized flag, passed as a Boolean.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface PrivacyListener {
    void onPrivacyInit(Boolean isPrivacyInit);
}
