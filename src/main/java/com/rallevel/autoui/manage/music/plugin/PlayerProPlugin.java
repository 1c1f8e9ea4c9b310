/*
 * Plugin targeting a fixed package name, shown under its own label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class PlayerProPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.tbig.playerprotrial";
	}

	@Override
	public String getLabel() {
		return "PlayerPro";
	}
}
