package com.rallevel.autoui.manage.download;

public class PauseEvent {
    public PauseEvent(DownloadTask task) {

    }
}
