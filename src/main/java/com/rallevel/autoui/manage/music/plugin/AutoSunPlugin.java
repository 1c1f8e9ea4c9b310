/*
 * Supplies a MusicPluginBase entry with a fixed package name and a display label read from a
 * string resource.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class AutoSunPlugin extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.zy);
    }

    @Override
    public String getName() {
        return "com.auto.sun";
    }

}
