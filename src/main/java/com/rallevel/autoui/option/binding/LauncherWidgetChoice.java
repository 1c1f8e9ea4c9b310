/*
 * Offers two launcher widget models, codes 0 and 1, each with its own icon, and stores the pick as
 * a boolean preference. values builds fresh options with localized labels on each call. value
 * reads the current option through LauncherModelOption.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.option.LauncherModelOption;

import java.util.ArrayList;
import java.util.List;

public class LauncherWidgetChoice implements IconOptionsProvider<LauncherModelOption> {

    @Override
    public List<LauncherModelOption> values() {
        List<LauncherModelOption> options = new ArrayList<>();
        options.add(new LauncherModelOption(StringResHelper.getString(R.string.launcher_model_new), 0));
        options.add(new LauncherModelOption(StringResHelper.getString(R.string.launcher_model_old), 1));
        return options;
    }

    @Override
    public int getIconRes(LauncherModelOption option) {
        // Code 0 gets the filled rounded rectangle; any other code gets the stroked rectangle.
        if (option.code == 0) {
            return R.drawable.ic_accent_rounded_corner_rectangle_fill_dark_40_normal;
        }
        return R.drawable.ic_accent_rectangle_strock_dark_40_normal;
    }

    @Override
    public boolean apply(LauncherModelOption option) {
        // Only code 0 stores true; code 1 or any other code stores false, so the preference cannot
        // tell those apart.
        PrefUtil.putBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", option.code == 0);
        return true;
    }

    @Override
    public LauncherModelOption value() {
        return LauncherModelOption.current();
    }

    /**
     * A static helper keyed by a plain index: 0 gives the bluetooth icon and any other index the
     * bluetooth-with-text icon.
     */
    public static int iconForIndex(int index) {
        if (index == 0) {
            return R.drawable.ic_fill_bluetooth;
        }
        return R.drawable.ic_fill_bluetooth_text;
    }
}
