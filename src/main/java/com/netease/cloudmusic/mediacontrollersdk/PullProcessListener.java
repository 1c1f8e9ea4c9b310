/*
 * Callback with a single flag. MediaSdkController passes true on every "pull_process" event.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public interface PullProcessListener {
    void onPullProcess(boolean b);
}
