/*
 * Gives MusicPluginBase just a package name and a fixed label for one player.
 */
package com.rallevel.autoui.manage.music.plugin;

public class PulsarMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.rhmsoft.pulsar";
    }

    @Override
    public String getLabel() {
        return "Pulsar";
    }
}
