/*
 * Plugin whose target player is a fixed package name with a display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class YoutubeMusicPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.google.android.apps.youtube.music";
	}

	@Override
	public String getLabel() {
		return "Youtube Music";
	}
}
