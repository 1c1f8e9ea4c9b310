/*
 * Option provider for day/night modes, plus a static mapping from mode id to icon. apply applies
 * every mode except modes 3 and 8 on type-two devices: for those two it refuses with a toast when
 * BydSystemHelper.isBydLanvaToAvailable() is false.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.daynight.DayNightMode;

import java.util.List;

public class ModeSelector implements OptionsProvider<DayNightMode> {
    @Override
    public boolean apply(DayNightMode item) {
        // Devices that are not type two skip the check entirely and fall through to the plain
        // apply below.
        if (DeviceConfig.isTypeTwo()) {
            switch (item.getId()) {
                case 3:
                case 8: {
                    if (!BydSystemHelper.isBydLanvaToAvailable()) {
                        ToastManager.getInstance()
                                .showResource(2131693645);
                        // Returning false makes the picker skip the caller's callback, and the
                        // mode is left unchanged.
                        return false;
                    }
                    DayNightMode.applyMode(item);
                    return true;
                }
                default:
                    DayNightMode.applyMode(item);
                    return true;
            }
        }
        DayNightMode.applyMode(item);
        return true;
    }

    @Override
    public List<DayNightMode> values() {
        return DayNightMode.listAvailable();
    }

    @Override
    public DayNightMode value() {
        return DayNightMode.current();
    }

    /**
     * Ids 1, 20 and 21 share an icon with the fallback for unlisted ids, so id 10 returns the same
     * resource as id 1.
     */
    public static int iconForMode(int id) {
        if (id == 3)
            return 2131231764;
        if (id == 1 || id == 21 || id == 20)
            return 2131231778;
        if (id == 4)
            return 2131231768;
        if (id == 6)
            return 2131231770;
        if (id == 2)
            return 2131231776;
        if (id == 7)
            return 2131231766;
        if (id == 8)
            return 2131231772;
        if (id == 9)
            return 2131231780;
        if (id == 5)
            return 2131231774;

        return 2131231778;
    }
}
