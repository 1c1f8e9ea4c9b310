/*
 * Supplies a MusicPluginBase entry with a fixed package name and a fixed display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class Foobar2000Plugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.foobar2000.foobar2000";
    }

    @Override
    public String getLabel() {
        return "Foobar2000";
    }
}
