/*
 * Turns a chosen edge-gesture action into its effect. The integer key of an EgActionModel selects
 * one of three kinds of effect: an accessibility global action run through the given service, a
 * launch of an app whose class name is stored in preferences, or a call on one of several
 * singleton popups and managers. Key 0 and any key without a case do nothing.
 */
package com.rallevel.autoui.ui.accesssibility;

import android.accessibilityservice.AccessibilityService;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.popup.QuickMenuWindow;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;

public class EdgeGestureDispatcher {
    /**
     * action must be non-null because its key is read at once. mNavBarPosition is used only by key
     * 4, and service only by keys 1, 2, 3 and 7.
     */
    public static void performEdgeAction(DuduAccessibilityService service, EgActionModel action, int mNavBarPosition) {
        switch (action.getKey()) {
            case 1: // HOME
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                break;

            case 2: // RECENTS
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                break;

            case 3: // BACK
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                break;

            case 4:
                QuickMenuWindow.getInstance().show(mNavBarPosition);
                break;

            case 5: {
                // An unset preference gives the empty default. When isNotEmpty rejects the value,
                // a toast resource is shown instead of launching anything. Key 6 below does the
                // same with its own preference.
                String className = PrefUtil.getString("SDATA_QP_DOCK1_CLASS", "");
                if (MiscUtils.isNotEmpty(className)) {
                    LauncherAppManager.getInstance().launchApp(className);
                } else {
                    ToastManager.getInstance().showResource(2131692959);
                }
                break;
            }

            case 6: {
                String className = PrefUtil.getString("SDATA_QP_DOCK2_CLASS", "");
                if (MiscUtils.isNotEmpty(className)) {
                    LauncherAppManager.getInstance().launchApp(className);
                } else {
                    ToastManager.getInstance().showResource(2131692959);
                }
                break;
            }

            case 7: // QUICK_SETTINGS
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS);
                break;

            case 8:
                CarProtocolManager.getInstance().requestInfo();
                break;

            case 9:
                CarProtocolManager.getInstance().togglePlay();
                break;

            case 10:
                CarProtocolManager.getInstance().toggleShuffle();
                break;

            case 11:
                ControlPanelPopup.getInstance().show();
                break;


            // Key 0 is the stored default for 14 of the 18 EgActionModel gesture slots, so those
            // gestures do nothing until a user sets them.
            case 0:
            default:
                break;
        }
    }
}
