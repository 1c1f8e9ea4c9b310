package com.netease.cloudmusic.mediacontrollersdk.meta;

/**
 * Stand-in for the NetEase media-controller SDK's track info (the SDK is not served). Holds what
 * MediaSdkController builds it from; the getters keep the short names its callers use:
 * a() artist, b() name, c() cover, d() duration in seconds.
 */
public class PlayMusicInfo {

    private String id;
    private String name;
    private String artists;
    private int duration;
    private String coverImgUrl;
    private boolean liked;
    private String playType;

    public PlayMusicInfo(String id, String name, String artists, int duration, String coverImgUrl, boolean liked, String playType) {
        this.id = id;
        this.name = name;
        this.artists = artists;
        this.duration = duration;
        this.coverImgUrl = coverImgUrl;
        this.liked = liked;
        this.playType = playType;
    }

    public String a() {
        return artists;
    }

    public String b() {
        return name;
    }

    public String c() {
        return coverImgUrl;
    }

    public int d() {
        return duration;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    @Override
    public String toString() {
        return "PlayMusicInfo(id=" + id + ", name=" + name + ", artists=" + artists + ", duration=" + duration
                + ", liked=" + liked + ", playType=" + playType + ")";
    }
}
