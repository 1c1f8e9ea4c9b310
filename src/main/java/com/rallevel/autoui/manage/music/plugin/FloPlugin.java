/*
 * Registers a MusicPluginBase entry with a literal package name and a literal display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class FloPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "skplanet.musicmate";
    }

    @Override
    public String getLabel() {
        return "FLO";
    }
}
