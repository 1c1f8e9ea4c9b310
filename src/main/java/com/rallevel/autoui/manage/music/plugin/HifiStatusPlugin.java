package com.rallevel.autoui.manage.music.plugin;

/**
 * Behaviour comes from MusicPluginBase; getName gives the package passed as REQ_PNAME.
 */
public class HifiStatusPlugin extends MusicPluginBase {

    @Override
    public String getName() {
        return "music.hifistatus";
    }

    @Override
    public String getLabel() {
        return "MusicPlayer";
    }
}
