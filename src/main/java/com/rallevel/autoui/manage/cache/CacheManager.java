package com.rallevel.autoui.manage.cache;

import com.rallevel.autoui.common.DeviceConfig;

import java.io.File;

/**
 * The app's file caches under its cache directory: album covers, wallpapers, skins and nav-bar
 * images. load() prepares them at start-up, so cover extraction and downloads can write their
 * files straight into them.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private CacheManager() {
    }

    public void load() {
        for (String dir : new String[]{DeviceConfig.coverCacheDir, DeviceConfig.paperCacheDir,
                DeviceConfig.skinCacheDir, DeviceConfig.navbarCacheDir}) {
            File file = new File(dir);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
        }
    }
}
