/*
 * Supplies a MusicPluginBase entry whose package name and label are both hard-coded strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class VlcPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "org.videolan.vlc";
    }

    @Override
    public String getLabel() {
        return "VLC";
    }
}
