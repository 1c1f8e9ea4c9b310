/*
 * Supplies a MusicPluginBase entry with a fixed package name; its label comes from a string
 * resource each time getLabel is called.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

/**
 * FIIO
 */
public class FiioMusicPlugin extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.xa);
    }

    @Override
    public String getName() {
        return "com.fiio.music";
    }
}
