/*
 * Identifies one player by package name and display label; playback control and tracking are
 * inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class MusicoletPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "in.krosbits.musicolet";
    }

    @Override
    public String getLabel() {
        return "Musicolet";
    }
}
