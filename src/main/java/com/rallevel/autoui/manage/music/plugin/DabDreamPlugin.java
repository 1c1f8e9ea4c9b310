/*
 * Registers a MusicPluginBase entry with a literal package name and a literal display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class DabDreamPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.thf.dabplayer";
    }

    @Override
    public String getLabel() {
        return "DABDream";
    }
}
