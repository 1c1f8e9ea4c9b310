/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class JooxMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.tencent.ibg.joox";
    }

    @Override
    public String getLabel() {
        return "Joox";
    }
}
