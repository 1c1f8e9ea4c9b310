/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class DabZMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.zoulou.dab";
    }

    @Override
    public String getLabel() {
        return "DAB-Z";
    }
}
