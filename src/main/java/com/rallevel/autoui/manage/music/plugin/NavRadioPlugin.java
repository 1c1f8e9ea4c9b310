/*
 * Identifies one player by package name and display label; all control and tracking come from
 * MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class NavRadioPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "com.navimods.radio";
    }

    @Override
    public String getLabel() {
        return "NavRadio+";
    }
}
