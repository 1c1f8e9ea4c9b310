/*
 * The HUD protocol used for code 0 and unknown codes: its active state comes from the cached
 * ZDATA_SKIN_MAKE setting, and refresh does nothing.
 */
package com.rallevel.autoui.manage.hud;

import android.content.Context;

import com.rallevel.autoui.common.util.SettingsCache;

public class DefaultHud extends HudProtocol {
    public DefaultHud(Context context, HudListener l) {
        super(context, l);
        setActive(SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false));
    }

    @Override
    public void refresh() {
    }



}
