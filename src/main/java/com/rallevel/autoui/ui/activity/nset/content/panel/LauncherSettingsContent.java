/*
 * Builds the launcher settings panel: launcher mode with a restart confirmation, widget model and
 * default widget, home loop, dock options and layout editors. onViewsInitialized binds each row to
 * preferences through NSetItemBinder2. Changes post DockSettingEvent, SettingIntX or SkinEvent so
 * other components can refresh. Dock row visibility is computed once at setup and again inside the
 * dock toggle listener with the same expressions. onClick serves the two rows that register this
 * object as their listener, and starter-mode hiding runs last.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetStarterBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.DisplayModeItems;
import com.rallevel.autoui.option.binding.SimpleIconOptions;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.shortcut.edit.LauncherLayoutPage;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage2;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.dialogs.LayoutSettingDialog;
import com.rallevel.autoui.ui.activity.nset.music.LauncherOrderPage;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntX;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.ModeSwitchDialog;
import com.rallevel.autoui.ui.dialog.dialogs.WidgetSortDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class LauncherSettingsContent extends BaseContentView<NSetStarterBinding>
        implements View.OnClickListener {

    public LauncherSettingsContent(Activity context) {
        super(context);
    }


    @Override
    protected NSetStarterBinding createBinding(LayoutInflater inflater) {
        return NSetStarterBinding.inflate(inflater);
    }

    /**
     * The loop-widget row opens the widget sort dialog. The item row opens LauncherOrderPage on
     * type-7 devices or below Android 7.0 (API 24). Otherwise SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2
     * chooses the editor: true, the default, opens ShortcutEditPage, and false opens
     * ShortcutEditPage2.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setLoopWidgetItem) {
            new WidgetSortDialog(getActivity()).show();
        } else if (view.getId() == R.id.setItem) {
            if (DeviceConfig.isType7() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                new LauncherOrderPage().show();
            } else {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
                    new ShortcutEditPage().show();
                } else {
                    new ShortcutEditPage2().show();
                }
            }
        }
    }

    /**
     * When the starter-mode preference is true, the FFT dock row and the layout row are hidden.
     */
    private void applyStarterModeState() {
        boolean starterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().dockUseFft, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().layout, starterMode);
    }

    /**
     * The loop widget row is shown only while home loop is allowed; it is called at setup and
     * after each loop choice, so the row follows the preference.
     */
    private void updateHomeLoopVisibility() {
        getViewBinding().loopWidgetItem.setVisibility(
                PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewsInitialized() {
        getViewBinding().showType.setVisibility(VISIBLE);
        // selectMode is captured once, so inside the listener it is the mode that was active when
        // the panel was built. The listener puts the selection and stored mode back to that mode
        // and saves the picked item only on confirmation. Which title text is shown depends on
        // whether that earlier mode has id 2.
        LauncherMode selectMode = LauncherMode.current();
        NSetItemBinder2.bindSelectList(
                new SimpleIconOptions(), getViewBinding().showType, item -> {
                    // Keep the current mode until the user confirms the restart
                    getViewBinding().showType.setSelect(LauncherMode.listAvailableModes().indexOf(
                            LauncherMode.current()));
                    LauncherMode.saveCurrent(selectMode);
                    String message;
                    if (2 != selectMode.getModeId()) {
                        message = StringResHelper.getString(2131690666);
                    } else {
                        message = StringResHelper.getString(2131691686);
                    }

                    MessageDialog dialog = new MessageDialog(getActivity(), 3);
                    dialog.setTitle(message);
                    dialog.setCancelText(StringResHelper.getString(2131691993));
                    dialog.setPositiveText(StringResHelper.getString(2131692573));
                    dialog.setPositiveListener(dialog1 -> {
                        LauncherMode.saveCurrent(item);
                        // The restart is scheduled 300 ms after the new mode is saved, so the
                        // write happens before AppUtils.restartApp runs.
                        ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                    });
                    dialog.show();
                });

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
            // Fall back to mode 9 when the stored mode is not supported by the new model
            int mode = WidgetOption.loadMode();
            // Accepted modes here are 0, 1, 5, 9 and 10. A stored 3, for example, becomes 9. The
            // result is written back even when it is unchanged.
            if (mode != 1 && mode != 5 && mode != 9 && mode != 10 && mode != 0) {
                mode = 9;
            }
            WidgetOption.saveMode(mode);
        }

        // This binding reflects the mode stored just above; it is bound again in the widget-model
        // listener after that listener rewrites the mode.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692807), new DisplayModeItems(),
                getViewBinding().homeDefaultLoadWidget);

        getViewBinding().loopWidgetItem.setOnClickListener(this);
        // Index 1 means home loop is allowed and index 0 means it is not, so the default false
        // opens on index 0. The listener stores the choice, then refreshes the loop widget row.
        NSetItemBinder2.bindImageArraySelect(new String[]{
                        StringResHelper.getString(2131690656),
                        StringResHelper.getString(2131691453)},
                new int[]{2131231385, 2131231383}, PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false) ? 1 : 0, getViewBinding().allowHomeLoop, item -> {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", item == 1);
                    updateHomeLoopVisibility();
                });

        getViewBinding().item.setOnClickListener(this);


        // Ticking FFT asks for audio permission; only a granted result posts DockSettingEvent(1),
        // and otherwise the box is unticked again.
        NSetItemBinder2.bindCheck("SDATA_DOCK_OPEN_FFT", false, getViewBinding().dockUseFft, item -> {
            boolean b = PermissionUtils.requestAudioPermission(getActivity(), true);
            if (b) {
                EventBus.getDefault().post(new DockSettingEvent(1));
            } else {
                getViewBinding().dockUseFft.setChecked(false);
            }
        });

        // On Dudu OS devices with Daiyu enabled, the dock toggle is hidden and never bound, and
        // the title and icon-count rows follow the layout and the dock preference alone. Elsewhere
        // the toggle is bound, and its listener posts DockSettingEvent(2) before recomputing the
        // FFT and icon-count rows.
        if (DeviceConfig.isDuduOsDevice() && ScreenMetrics.isDaiyuEnabled()) {
            getViewBinding().dockUse.setVisibility(View.GONE);
            if (!ScreenMetrics.isDaiyuLayout() && PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                getViewBinding().dockTitle.setVisibility(View.VISIBLE);
                getViewBinding().dockIconNum.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().dockTitle.setVisibility(View.GONE);
                getViewBinding().dockIconNum.setVisibility(View.GONE);
            }
        } else {
            NSetItemBinder2.bindCheck("SDATA_LAUNCHER_SHOW_DOCK", true, getViewBinding().dockUse, item -> {
                EventBus.getDefault().post(new DockSettingEvent(2));
                getViewBinding().dockUseFft.setVisibility(
                        !ScreenMetrics.isDaiyuLayout() && !ScreenMetrics.isLayout2()
                                && PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) ? View.VISIBLE : View.GONE);
                getViewBinding().dockIconNum.setVisibility(
                        ScreenMetrics.isDaiyuLayout() || !PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) ? View.GONE : View.VISIBLE);
            });
        }

        NSetItemBinder2.bindCheck("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", false, getViewBinding().widgetChangeUseAnim);

        // The dock icon count defaults to 5, and each change posts DockSettingEvent(3).
        NSetItemBinder2.bindNum("SDATA_DOCK_ICON_NUM", 5, getViewBinding().dockIconNum, num -> {
            EventBus.getDefault().post(new DockSettingEvent(3));
        });

        updateHomeLoopVisibility();
        // The FFT row needs all three conditions: not a Daiyu layout, not layout 2, and the dock
        // shown (default true). This matches the toggle listener, so the initial and later states
        // agree.
        getViewBinding().dockUseFft.setVisibility(
                !ScreenMetrics.isDaiyuLayout() && !ScreenMetrics.isLayout2()
                        && PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) ? View.VISIBLE : View.GONE);
        // Runs for both dock branches. In the Dudu branch it sets the same condition that branch
        // used, so the icon-count row does not change there.
        getViewBinding().dockIconNum.setVisibility(
                !ScreenMetrics.isDaiyuLayout() && PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) ? View.VISIBLE : View.GONE);


        // In a Daiyu layout the layout row opens LayoutSettingDialog; otherwise it opens
        // LauncherLayoutPage.
        getViewBinding().loopLayout.setOnClickListener(v -> {
            if (ScreenMetrics.isDaiyuLayout()) {
                new LayoutSettingDialog(getActivity()).show();
            } else {
                new LauncherLayoutPage().show();
            }
        });

        NSetItemBinder2.bindCheck("SDATA_ITEM_2CLICK_GO_APP", false, getViewBinding().item2clickGoApp);

        // The Daiyu toggle is shown only when getLayoutVariant() returns 11; it is bound in every
        // case, with a confirmation step.
        getViewBinding().autoDaiyu.setVisibility(ScreenMetrics.getLayoutVariant() == 11 ? View.VISIBLE : View.GONE);
        NSetItemBinder2.bindCheckWithConfirm(getActivity(), "SDATA_LAUNCHER_LAYOUT_USE_DAIYU", true, getViewBinding().autoDaiyu);


        // Index 0 is the new widget model (default true). On change, the listener posts
        // SettingIntX(1) and SkinEvent. For the new model it then narrows the widget mode to 1, 5,
        // 9 or 10, so a stored 0 becomes 9, and rebinds the default-widget row. The model flag
        // itself is written last.
        NSetItemBinder2.bindImageArraySelect(new String[]{
                        StringResHelper.getString(2131692422),
                        StringResHelper.getString(2131694006)},
                new int[]{2131232339, 2131232337}, PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? 0 : 1, getViewBinding().newLoadWidget, item -> {
                    boolean isNew = item == 0;
                    EventBus.getDefault().post(new SettingIntX(1));
                    EventBus.getDefault().post(new SkinEvent());

                    if (isNew) {
                        int mode = WidgetOption.loadMode();
                        if (mode != 1 && mode != 5 && mode != 9 && mode != 10) {
                            mode = 9;
                        }
                        WidgetOption.saveMode(mode);
                        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692807),
                                new DisplayModeItems(), getViewBinding().homeDefaultLoadWidget);
                    }
                    PrefUtil.putBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", isNew);
                }
        );

        // The widget change button is always hidden here, and the explain row opens
        // ModeSwitchDialog with a null second argument and 2.
        getViewBinding().widgetChangeButton.setVisibility(View.GONE);
        getViewBinding().hideWidgetOperateExplain.setValue(StringResHelper.getString(2131690183));
        getViewBinding().hideWidgetOperateExplain.setOnClickListener(v -> new ModeSwitchDialog(getActivity(), null, 2).show());


        // Called last, so starter mode hides the FFT and layout rows even after the dock logic
        // made them visible.
        applyStarterModeState();
    }
}
