/*
 * Registers a MusicPluginBase entry with a literal package name and a literal display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class ERadioPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "gr.eradio.android";
    }

    @Override
    public String getLabel() {
        return "E-Radio";
    }
}
