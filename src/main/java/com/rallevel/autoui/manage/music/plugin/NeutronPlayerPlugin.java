/*
 * Identifies one player by package name and display label; playback control and tracking are
 * inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class NeutronPlayerPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.neutroncode.mp";
    }

    @Override
    public String getLabel() {
        return "NeutronPlayer";
    }
}
