/*
 * Binds the dock settings rows, choosing the preference key and event type by the saved launcher
 * mode: mode 2 uses the minim dock key and MinimSettingEvent, other modes the launcher dock key
 * and DockSettingEvent. The cells group is shown, or animated, to match whichever dock switch
 * applies.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetDockBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class DockSettingsPage extends TitledPage<SetDockBinding> {

    public DockSettingsPage() {
        super(12, StringResHelper.getString(2131690505));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Both branches bind the same switch; they differ in key, default (false in mode 2, true
        // otherwise) and event, and each animates cells to follow the switch.
        int savedMode = LauncherMode.loadSavedMode();
        if (savedMode == 2) {
            SettingBindings.bindBoolSettingWithListener("SDATA_MINIM_USE_DOCK", false, content.setDockUse, checked -> {
                EventBus.getDefault().post(new MinimSettingEvent(2));
                ViewAnimUtil.animateVisibilityWithFlag(content.cells, checked, true);
            });
        } else {
            SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_SHOW_DOCK", true, content.setDockUse, checked -> {
                EventBus.getDefault().post(new DockSettingEvent(2));
                ViewAnimUtil.animateVisibilityWithFlag(content.cells, checked, true);
            });
        }
        content.setDockIconNum.setVisibility(ScreenMetrics.isDaiyuLayout() ? View.INVISIBLE : View.VISIBLE);
        content.setDockIconNum.setSelectArray(new String[]{StringResHelper.getString(2131690725), StringResHelper.getString(2131693043), StringResHelper.getString(2131692983)});
        // The stored count is offset by 5 to get an index: stored 6 selects index 1, and picking
        // index 2 stores 7, so the three labels map to 5 through 7.
        content.setDockIconNum.setSelect(PrefUtil.getInt("SDATA_DOCK_ICON_NUM", 5) - 5);
        content.setDockIconNum.setOnSelectChangeListener((selectView, select) -> {
            PrefUtil.putInt("SDATA_DOCK_ICON_NUM", select + 5);
            EventBus.getDefault().post(new DockSettingEvent(3));
        });
        if (LauncherMode.loadSavedMode() == 1) {
            // The FFT switch is visible only in mode 1 outside the two listed layouts; INVISIBLE
            // keeps its space in the layout.
            content.setDockUseFft.setVisibility((ScreenMetrics.isDaiyuLayout() || ScreenMetrics.isLayout2()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            content.setDockUseFft.setVisibility(View.INVISIBLE);
        }
        SettingBindings.bindBoolSettingWithListener("SDATA_DOCK_OPEN_FFT", false, content.setDockUseFft, checked -> {
            Activity activity = ActivityTracker.getTopActivity();
            // With no top activity there is nothing to request the permission from, so only a
            // toast is shown.
            if (activity == null) {
                ToastManager.getInstance().showResource(2131693008);
                return;
            }
            if (PermissionUtils.requestAudioPermission(activity, true)) {
                EventBus.getDefault().post(new DockSettingEvent(1));
            } else {
                // When requestAudioPermission returns false the switch is turned back off and no
                // event is posted.
                content.setDockUseFft.setCheck(false);
            }
        });

        // The starting visibility of cells reads the same key and default as the switch bound
        // above for this mode.
        if (LauncherMode.loadSavedMode() == 2) {
            content.cells.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) ? View.VISIBLE : View.INVISIBLE);
        } else {
            content.cells.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    protected SetDockBinding createContent(LayoutInflater inflater) {
        return SetDockBinding.inflate(inflater);
    }
}
