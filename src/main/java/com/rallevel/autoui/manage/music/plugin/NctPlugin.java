/*
 * Identifies one player by package name and label; all behavior is inherited from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class NctPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "ht.nct";
    }

    @Override
    public String getLabel() {
        return "NCT";
    }
}
