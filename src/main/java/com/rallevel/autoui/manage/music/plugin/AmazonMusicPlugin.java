/*
 * Identifies one player by package name and display label; all control and tracking come from
 * MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class AmazonMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.amazon.mp3";
    }

    @Override
    public String getLabel() {
        return "Amazon Music";
    }
}
