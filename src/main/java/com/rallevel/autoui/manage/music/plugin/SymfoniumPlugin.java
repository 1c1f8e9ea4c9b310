/*
 * Supplies a MusicPluginBase entry with a fixed package name and a fixed display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class SymfoniumPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "app.symfonik.music.player";
    }

    @Override
    public String getLabel() {
        return "Symfonium";
    }
}
