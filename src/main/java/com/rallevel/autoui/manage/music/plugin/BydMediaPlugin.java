package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.StringResHelper;

/**
 * Matches the player by package name. Its id is a localized string.
 */
public class BydMediaPlugin extends MusicPluginBase {
    @Override
    public String getLabel() {
        return StringResHelper.getString(2131691583);
    }

    @Override
    public String getName() {
        return "com.byd.mediacenter";
    }
}
