/*
 * Supplies a MusicPluginBase entry whose package name and label are both hard-coded strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class TuneInPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "tunein.player";
    }

    @Override
    public String getLabel() {
        return "TuneIn Radio";
    }
}
