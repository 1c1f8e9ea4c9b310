package com.rallevel.autoui.ui.activity.launcher.popup;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;

/**
 * Opens the app stored for a launcher's pip area from the home menu. type names the launcher's
 * pip set (1008 ShuCard, 1009 NBL), the value its pip view gets through setPipSetType. Nothing
 * happens while no app is stored.
 */
public class PipStarter {

    private final String clazz;

    public PipStarter(int type, String clazz) {
        this.clazz = clazz;
    }

    public void start() {
        if (MiscUtils.isEmpty(clazz)) {
            return;
        }
        LauncherAppManager.getInstance().launchApp(clazz);
    }
}
