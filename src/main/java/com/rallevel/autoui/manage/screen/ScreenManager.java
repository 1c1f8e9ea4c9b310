package com.rallevel.autoui.manage.screen;

import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;

/**
 * Screen overlays the app keeps over other apps. refresh() applies the saved rounded-corner
 * setting with the app's own window; type-two devices on Android 9 and 10 get the corners from
 * the accessibility service instead.
 */
public class ScreenManager {

    private static final ScreenManager INSTANCE = new ScreenManager();

    public static ScreenManager getInstance() {
        return INSTANCE;
    }

    private ScreenManager() {
    }

    public void refresh() {
        if (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT <= 29) {
            return;
        }
        if (PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false)) {
            ScreenCornerManager.getInstance().attach(AppEx.getInstance());
        } else {
            ScreenCornerManager.getInstance().detach();
        }
    }
}
