/*
 * Supplies only the player app's package name and a fixed display label to MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class AudibleMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.audible.application";
    }

    @Override
    public String getLabel() {
        return "Audible";
    }
}
