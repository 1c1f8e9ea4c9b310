/*
 * Supplies just a name and a display label; all other behavior is inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class FmPlayPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "ru.fmplay";
    }

    @Override
    public String getLabel() {
        return "FMPLAY";
    }
}
