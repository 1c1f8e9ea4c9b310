/*
 * Supplies a fixed package name and display label to MusicPluginBase.
 */
package com.rallevel.autoui.manage.music.plugin;

public class YoungkangPlugin extends MusicPluginBase {


	@Override
	public String getName() {
		return "kr.co.influential.youngkangapp";
	}

	@Override
	public String getLabel() {
		return "윌라";
	}
}
