/*
 * Supplies only a name and a display label; the rest is inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class ShazamPlugin extends MusicPluginBase {
    @Override
    public String getName() {
        return "com.shazam.android";
    }

    @Override
    public String getLabel() {
        return "Shazam";
    }
}
