package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.StringResHelper;

/**
 * Matches the player by package name. Its id is a localized string.
 */
public class KuwoPlugin extends MusicPluginBase {
    @Override
    public String getLabel() {
        return StringResHelper.getString(2131691247);
    }

    @Override
    public String getName() {
        return "cn.zenrevik.kwmusiccar";
    }
}
