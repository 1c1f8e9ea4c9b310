/*
 * Identifies one player by package name, with a localized label read from string resources through
 * StringResHelper; all control and tracking are inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class NeteaseCloudMusicPlugin extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.music_netease_cloud);
    }

    @Override
    public String getName() {
        return "com.netease.cloudmusic";
    }
}
