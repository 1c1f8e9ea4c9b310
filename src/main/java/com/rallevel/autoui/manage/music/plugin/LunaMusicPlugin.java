/*
 * Gives MusicPluginBase a fixed package name and a display label read through StringResHelper from
 * string resources.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class LunaMusicPlugin extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.lunamusic);
    }

    @Override
    public String getName() {
        return "com.luna.music";
    }

}
