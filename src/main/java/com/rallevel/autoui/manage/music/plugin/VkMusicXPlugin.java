/*
 * Registers a MusicPluginBase entry with a literal package name and a literal display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class VkMusicXPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.gigx.studio.vkmusicx";
    }

    @Override
    public String getLabel() {
        return "VK Music X";
    }
}
