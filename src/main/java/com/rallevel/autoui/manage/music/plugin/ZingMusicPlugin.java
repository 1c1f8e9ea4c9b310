/*
 * Supplies only the player app's package name and a fixed display label to MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class ZingMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.zing.mp3";
    }

    @Override
    public String getLabel() {
        return "Zing MP3";
    }
}
