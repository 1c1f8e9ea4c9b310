/*
 * Plugin naming a fixed player package and the label shown for it.
 */
package com.rallevel.autoui.manage.music.plugin;

public class JetAudioPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.jetappfactory.jetaudio";
	}

	@Override
	public String getLabel() {
		return "JetAudio";
	}
}
