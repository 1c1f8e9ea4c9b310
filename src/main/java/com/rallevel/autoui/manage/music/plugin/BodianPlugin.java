/*
 * Supplies a MusicPluginBase entry with a fixed package name; getLabel reads its label from a
 * string resource through StringResHelper.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class BodianPlugin extends MusicPluginBase {

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.jn);
    }

    @Override
    public String getName() {
        return "cn.wenyu.bodian";
    }

}
