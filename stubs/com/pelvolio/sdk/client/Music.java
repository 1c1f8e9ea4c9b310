package com.pelvolio.sdk.client;

/* Stand-in (stubs/): part of the radio app's client SDK, which is not served; its service lives in another app. */
public class Music {
    public String audioName;
    public String authorName;
    public String picUrl;
    /** In milliseconds. */
    public long duration;
}
