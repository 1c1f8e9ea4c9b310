/*
 * LED protocol variant whose opened state comes from the ZDATA_SKIN_MAKE setting. The setting is
 * read once at construction, with false when unset.
 */
package com.rallevel.autoui.manage.led;

import android.content.Context;

import com.rallevel.autoui.common.util.SettingsCache;

public class SkinLedController extends LedProtocol {

    /**
     * 构造函数
     *
     * @param context
     */
    public SkinLedController(Context context, LedListener mLedListener) {
        super(context, mLedListener);
        setOpened(SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false));
    }

    @Override
    public void setPower(boolean b) {

    }

}
