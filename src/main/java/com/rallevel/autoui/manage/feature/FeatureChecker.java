/*
 * Reports whether any saved controller or switch setting is active by checking a series of saved
 * values in turn and returning true at the first one that is set. Each check treats 0 as inactive,
 * except the menu2 code. That code is read only while the SDATA_OPEN_FK2 preference is on, and
 * there 10000, not 0, counts as inactive. The method returns false only when every check finds its
 * inactive value.
 */
package com.rallevel.autoui.manage.feature;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.remote.ControllerType;

public class FeatureChecker {

    public static boolean isAnyFeatureActive() {
        int savedCode = ControllerType.loadSavedType();
        if (savedCode != 0) {
            return true;
        }

        if (PrefUtil.getBoolean("SDATA_OPEN_FK2", false)) {
            int code = com.rallevel.autoui.manage.menu2.ControllerType.loadSavedCode();
            if (code != 10000) {
                return true;
            }
        }

        int savedHudType = com.rallevel.autoui.manage.forward.ControllerType.savedType();
        if (savedHudType != 0) {
            return true;
        }

        if (HudController.loadSavedId() != 0) {
            return true;
        }

        if (ControllerOption.loadSavedId() != 0) {
            return true;
        }

        if (LedController.loadControllerId() != 0) {
            return true;
        }

        if (com.rallevel.autoui.manage.obd.ControllerType.getSavedId() != 0) {
            return true;
        }

        if (com.rallevel.autoui.manage.tyre.core.ControllerType.loadSavedCode() != 0) {
            return true;
        }

        // readSwitchState gives 1 while the SDATA_OPEN_LS_DVR preference is on and 0 otherwise, so
        // this check follows that preference.
        if (DvrSwitchOption.readSwitchState() != 0) {
            return true;
        }

        return false;
    }

}
