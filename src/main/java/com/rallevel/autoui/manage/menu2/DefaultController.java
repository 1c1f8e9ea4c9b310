/*
 * Controller that reports enabled at construction only when the ZDATA_SKIN_MAKE setting is true;
 * otherwise no update fires.
 */
package com.rallevel.autoui.manage.menu2;

import android.content.Context;

import com.rallevel.autoui.common.util.SettingsCache;

public class DefaultController extends BaseController {

    public DefaultController(Context context, ControlCallback target) {
        super(context, target);
        setEnabled(SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false));
    }
}
