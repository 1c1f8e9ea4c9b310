/*
 * A TaskStateEvent subtype that only DownloadManager.pause() posts.
 */
package com.rallevel.autoui.manage.download;

public class PauseEvent extends TaskStateEvent {
    public PauseEvent(DownloadTask task) {
        super(task);
    }
}
