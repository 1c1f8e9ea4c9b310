/*
 * Adds one more app to the music plugins by giving only a name and display label to
 * MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class DdMusicPlugin extends MusicPluginBase {
    @Override
    public String getName() {
        return "musicplayer.playmusic.audioplayer";
    }

    @Override
    public String getLabel() {
        return "DDMusic";
    }
}
