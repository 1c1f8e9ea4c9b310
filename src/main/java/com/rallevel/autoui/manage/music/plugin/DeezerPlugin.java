/*
 * Supplies a MusicPluginBase entry whose package name and label are both hard-coded strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class DeezerPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "deezer.android.app";
    }

    @Override
    public String getLabel() {
        return "Deezer";
    }
}
