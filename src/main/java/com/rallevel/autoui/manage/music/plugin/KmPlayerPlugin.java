/*
 * Supplies a MusicPluginBase entry whose package name and label are both hard-coded strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class KmPlayerPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.kmplayer";
    }

    @Override
    public String getLabel() {
        return "KMPlayer";
    }
}
