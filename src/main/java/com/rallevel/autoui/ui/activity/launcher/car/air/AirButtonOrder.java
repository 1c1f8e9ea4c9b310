package com.rallevel.autoui.ui.activity.launcher.car.air;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.car.hw.hvac.HvacController;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's order of the air panel's function buttons, kept as comma-separated HvacController
 * keys; an unset or unreadable setting gives every function in the default order.
 */
public class AirButtonOrder {
    private static final String KEY = "SDATA_AIR_BUTTON_ORDER";

    /** Every function a button can hold, in default order. */
    public static final int[] ALL = {HvacController.KEY_POWER, HvacController.KEY_AC, HvacController.KEY_AUTO,
            HvacController.KEY_CYCLE, HvacController.KEY_SYNC, HvacController.KEY_QCS, HvacController.KEY_HCS,
            HvacController.KEY_WIND_MODE};

    public static List<Integer> getButtonIds() {
        List<Integer> ids = new ArrayList<>();
        String saved = SettingsCache.getString(KEY, "");
        if (saved != null && !saved.isEmpty()) {
            try {
                for (String part : saved.split(",")) {
                    ids.add(Integer.parseInt(part.trim()));
                }
                return ids;
            } catch (NumberFormatException e) {
                ids.clear();
            }
        }
        for (int id : ALL) {
            ids.add(id);
        }
        return ids;
    }

    public static void setButtonIds(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        SettingsCache.putString(KEY, sb.toString());
    }
}
