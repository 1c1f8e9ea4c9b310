package com.netease.cloudmusic.mediacontrollersdk.meta;

/**
 * Stand-in for the NetEase media-controller SDK's lyric of one track (the SDK is not served).
 */
public class MusicLyric {

    private final String mediaId;
    private final String lyric;
    private final String stateMsg;
    private final int state;

    public MusicLyric(String mediaId, String lyric, String stateMsg, int state) {
        this.mediaId = mediaId;
        this.lyric = lyric;
        this.stateMsg = stateMsg;
        this.state = state;
    }

    @Override
    public String toString() {
        return "MusicLyric(mediaId=" + mediaId + ", state=" + state + ", stateMsg=" + stateMsg + ", lyric=" + lyric + ")";
    }
}
