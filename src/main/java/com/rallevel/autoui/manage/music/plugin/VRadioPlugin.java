/*
 * Names one player package and its label. Behaviour comes from MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class VRadioPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return "com.ilv.vradio";
	}

	@Override
	public String getLabel() {
		return "VRadio";
	}
}
