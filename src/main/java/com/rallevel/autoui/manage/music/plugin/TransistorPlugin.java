/*
 * Identifies one player by package name and display label; playback control and tracking are
 * inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class TransistorPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "org.y20k.transistor";
    }

    @Override
    public String getLabel() {
        return "Transistor";
    }
}
