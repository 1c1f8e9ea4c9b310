/*
 * Supplies a MusicPluginBase entry whose package name and label are both fixed literals.
 */
package com.rallevel.autoui.manage.music.plugin;

public class ViMusicPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "it.vfsfitvnm.vimusic";
    }

    @Override
    public String getLabel() {
        return "ViMusic";
    }
}
