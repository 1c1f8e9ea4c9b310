/*
 * Identifies one player by package name and display label; playback control and tracking are
 * inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class MuzioPlayerPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.shaiban.audioplayer.mplayer";
    }

    @Override
    public String getLabel() {
        return "Muzio Player";
    }
}
