/*
 * Binds the base plugin to one fixed package name and visible label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class MelonPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.iloen.melon";
	}

	@Override
	public String getLabel() {
		return "Melon";
	}
}
