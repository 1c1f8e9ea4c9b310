/*
 * Supplies a MusicPluginBase entry with a fixed package name and a fixed display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class MtsMusicPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "ru.mts.music.android";
    }

    @Override
    public String getLabel() {
        return "MTS Music";
    }
}
