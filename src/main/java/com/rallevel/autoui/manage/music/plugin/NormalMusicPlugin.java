/*
 * Plugin whose target package is read from a preference on every getName call, so changing the
 * preference changes the target without a new instance. The label comes from a string resource.
 */
package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;

public class NormalMusicPlugin extends MusicPluginBase {

	@Override
	public String getName() {
		return PrefUtil.getString("ZDATA_NORMAL_MUSIC_USE_CLAZZ");
	}

	public static String controllerName = "NormalMusicController";

	@Override
	public String getLabel() {
		return StringResHelper.getString(2131691739);
	}

}
