/*
 * Supplies a MusicPluginBase entry whose target package name and display label are both fixed
 * literals.
 */
package com.rallevel.autoui.manage.music.plugin;

public class AlSongPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.estsoft.alsong";
    }

    @Override
    public String getLabel() {
        return "AlSong";
    }
}
