package com.netease.cloudmusic.mediacontrollersdk.meta;

/**
 * Stand-in for the NetEase media-controller SDK's "play this content" notice (the SDK is not
 * served): cover, title and type as the session event sends them.
 */
public class AppointContentInfo {

    private final String cover;
    private final String title;
    private final String type;

    public AppointContentInfo(String cover, String title, String type) {
        this.cover = cover;
        this.title = title;
        this.type = type;
    }
}
