/*
 * Supplies only the player app's package name and a fixed display label to MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class AppleMusicPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.apple.android.music";
    }

    @Override
    public String getLabel() {
        return "AppleMusic";
    }
}
