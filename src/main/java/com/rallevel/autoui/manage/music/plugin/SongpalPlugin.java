/*
 * Registers a MusicPluginBase entry with a literal package name and a literal display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class SongpalPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.sony.songpal";
    }

    @Override
    public String getLabel() {
        return "Music Center";
    }
}
