/*
 * Registers a MusicPluginBase entry whose package name and display label are both literal strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class UappPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.extreamsd.usbaudioplayerpro";
    }

    @Override
    public String getLabel() {
        return "UAPP";
    }
}
