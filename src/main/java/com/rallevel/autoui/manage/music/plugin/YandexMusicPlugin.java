/*
 * Plugin targeting a fixed package, shown under a plain label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class YandexMusicPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "ru.yandex.music";
	}

	@Override
	public String getLabel() {
		return "Yandex Music";
	}
}
