/*
 * Registers a MusicPluginBase entry whose package name and display label are both literal strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class PandoraRadioPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.panranoe.radiopandora2020";
    }

    @Override
    public String getLabel() {
        return "Free Radio Pandra";
    }
}
