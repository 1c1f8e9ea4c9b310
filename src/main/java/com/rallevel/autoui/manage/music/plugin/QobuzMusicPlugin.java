/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class QobuzMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.qobuz.music";
    }

    @Override
    public String getLabel() {
        return "Qobuz";
    }
}
