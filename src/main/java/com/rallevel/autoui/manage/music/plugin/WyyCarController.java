/*
 * Gives BaseCarController a fixed target package name and an app name read from string resources,
 * and defines a small cache model that holds one lyric string.
 */
package com.rallevel.autoui.manage.music.plugin;

import androidx.annotation.Keep;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class WyyCarController extends BaseCarController {
    @Override
    public String getPackageName() {
        return "com.netease.cloudmusic.iot";
    }

    @Override
    public String getAppName() {
        return StringResHelper.getString(R.string.mu_car_wyy);
    }


    @Keep
    public static class CacheModel {
        private String lyric;

        public String getLyric() {
            return lyric;
        }

        public CacheModel setLyric(String lyric) {
            this.lyric = lyric;
            return this;
        }
    }
}
