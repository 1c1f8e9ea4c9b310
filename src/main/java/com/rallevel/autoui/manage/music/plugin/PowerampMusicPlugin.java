/*
 * Supplies only the player app's package name and a fixed display label to MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class PowerampMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.maxmpz.audioplayer";
    }

    @Override
    public String getLabel() {
        return "Poweramp";
    }
}
