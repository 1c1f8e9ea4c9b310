/*
 * Plugin pairing a fixed app package name with a display label.
 */
package com.rallevel.autoui.manage.music.plugin;

public class SbsRealraPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.appgate.gorealra";
	}

	@Override
	public String getLabel() {
		return "SBS고릴라";
	}
}
