/*
 * Holds one music info URL, and its setter returns the instance so calls can be chained.
 */
package com.rallevel.autoui.repertory.server.json;

public class LoadModel {
    private String musicInfoUrl;

    public String getMusicInfoUrl() {
        return musicInfoUrl;
    }

    public LoadModel setMusicInfoUrl(String musicInfoUrl) {
        this.musicInfoUrl = musicInfoUrl;
        return this;
    }
}
