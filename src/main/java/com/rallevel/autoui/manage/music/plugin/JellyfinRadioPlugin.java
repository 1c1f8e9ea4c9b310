/*
 * Plugin selecting its target player by a fixed package name and display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class JellyfinRadioPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "org.jellyfin.mobile";
	}

	@Override
	public String getLabel() {
		return "JellyfinRadio";
	}
}
