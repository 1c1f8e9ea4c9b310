/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class ZvukMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.zvooq.openplay";
    }

    @Override
    public String getLabel() {
        return "Звук";
    }
}
