/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class Radio357MusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "pl.Radio357";
    }

    @Override
    public String getLabel() {
        return "Radio 357";
    }
}
