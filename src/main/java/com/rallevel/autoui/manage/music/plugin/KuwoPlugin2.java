/*
 * Supplies a MusicPluginBase entry with a fixed package name; its label is read from a string
 * resource on each getLabel call.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

/**
 * 酷我音乐车机版
 */
public class KuwoPlugin2 extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.wx);
    }

    @Override
    public String getName() {
        return "cn.zenrevik.autolite";
    }

}
