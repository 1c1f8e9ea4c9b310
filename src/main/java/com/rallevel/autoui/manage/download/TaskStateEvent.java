/*
 * Carries a DownloadTask through EventBus each time DownloadManager changes the task's stage.
 */
package com.rallevel.autoui.manage.download;

public class TaskStateEvent {

    private final DownloadTask task;

    public TaskStateEvent(DownloadTask task){
        this.task = task;
    }

    public DownloadTask getTask() {
        return task;
    }
}
