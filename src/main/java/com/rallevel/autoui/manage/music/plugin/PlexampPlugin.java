/*
 * Fixed package name and label for a player handled by MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class PlexampPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "tv.plex.labs.plexamp";
	}

	@Override
	public String getLabel() {
		return "Plexamp";
	}

}
