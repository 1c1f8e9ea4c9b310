package com.rallevel.autoui.manage.music.plugin;

/**
 * Base for the car editions of music apps, followed through GetMusicInfoService like any
 * MusicPluginBase; a subclass names the app's package and label.
 */
public abstract class BaseCarController extends MusicPluginBase {

    public abstract String getPackageName();

    public abstract String getAppName();

    @Override
    public String getName() {
        return getPackageName();
    }

    @Override
    public String getLabel() {
        return getAppName();
    }
}
