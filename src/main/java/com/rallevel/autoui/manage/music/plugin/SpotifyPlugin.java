/*
 * Registers a MusicPluginBase entry whose package name and display label are both literal strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class SpotifyPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.spotify.music";
    }

    @Override
    public String getLabel() {
        return "Spotify Music";
    }
}
