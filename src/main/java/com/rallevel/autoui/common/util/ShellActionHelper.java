/*
 * Passes a flag to ShellManager only while its service is connected and returns setFlag's result.
 * Otherwise it returns false, showing a string resource as a toast when toast is true.
 */
package com.rallevel.autoui.common.util;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;

public class ShellActionHelper {
    public static boolean runShellAction(boolean namelessFlag, boolean toast) {
        if (!ShellManager.getInstance()
                .isServiceConnected()) {
            if (toast) {
                ToastManager.getInstance()
                        .show(StringResHelper.getString(2131691897));
            }
            return false;
        }

        return ShellManager.getInstance()
                .setFlag(namelessFlag);
    }
}
