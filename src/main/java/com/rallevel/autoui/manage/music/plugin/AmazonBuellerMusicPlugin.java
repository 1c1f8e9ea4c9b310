/*
 * Identifies one player by package name and display label; playback control and tracking are
 * inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class AmazonBuellerMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.amazon.bueller.music";
    }

    @Override
    public String getLabel() {
        return "Amazon Music";
    }

}
