/*
 * Supplies a MusicPluginBase entry with a fixed package name and a label written as Unicode
 * escapes.
 */
package com.rallevel.autoui.manage.music.plugin;

/**
 * 지니뮤직
 */
public class GenieMusicPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "com.ktmusic.geniemusic";
    }

    @Override
    public String getLabel() {
        return "\uc9c0\ub2c8\ubba4\uc9c1";
    }
}
