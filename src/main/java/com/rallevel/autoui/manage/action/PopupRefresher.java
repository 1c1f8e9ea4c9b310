package com.rallevel.autoui.manage.action;

import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.setting.AppWidgetShowType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.popup.allapp.AllAppPopup;
import com.rallevel.autoui.ui.popup.allapp.AllAppsPopup;

import org.greenrobot.eventbus.EventBus;

public class PopupRefresher {

    /**
     * Toggles the app popups. If either popup is showing, it hides every one that is visible and
     * opens nothing. Otherwise the saved launcher mode, the widget show type and the foreground
     * state choose the target. Saved modes 2 and 6, car mode and special mode always open
     * AllAppPopup. Widget type 2 opens AllAppPopup or AllAppsPopup depending on a preference,
     * which defaults to the new popup. In any other case an open launcher gets IntEvent(1) through
     * EventBus instead of a popup.
     */
    public static void refreshPopups() {
        boolean closed = false;

        if (AllAppPopup.getInstance().isShowing()) {
            AllAppPopup.getInstance().hide();
            closed = true;
        }
        if (AllAppsPopup.getInstance().isShowing()) {
            AllAppsPopup.getInstance().hide();
            closed = true;
        }

        if (!closed) {
            if (LauncherMode.loadSavedMode() == 2 ||
                    LauncherMode.loadSavedMode() == 6 ||
                    LauncherMode.isCarMode() ||
                    LauncherMode.isSpecialMode()) {
                AllAppPopup.getInstance().show();
            } else {
                if (AppWidgetShowType.getSavedType() == 2) {
                    if (PrefUtil.getBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", true)) {
                        AllAppPopup.getInstance().show();
                    } else {
                        AllAppsPopup.getInstance().show();
                    }
                } else {
                    if (ActivityTracker.isLauncherForeground()) {
                        EventBus.getDefault().post(new IntEvent(1));
                    } else {
                        if (PrefUtil.getBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", true)) {
                            AllAppPopup.getInstance().show();
                        } else {
                            AllAppsPopup.getInstance().show();
                        }
                    }
                }
            }
        }
    }
}
