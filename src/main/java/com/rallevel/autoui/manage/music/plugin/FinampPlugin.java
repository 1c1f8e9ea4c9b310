/*
 * Supplies a MusicPluginBase entry whose package name and label are both hard-coded strings.
 */
package com.rallevel.autoui.manage.music.plugin;

public class FinampPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.unicornsonlsd.finamp";
    }

    @Override
    public String getLabel() {
        return "Finamp";
    }
}
