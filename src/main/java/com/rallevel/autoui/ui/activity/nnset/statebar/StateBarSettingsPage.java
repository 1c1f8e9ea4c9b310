/*
 * Builds the status bar settings screen: onViewsInitialized binds each switch, selector and button
 * to its preference key and listeners, and onClick routes button taps to sub-pages or dialogs.
 * Changes that alter how the bar runs (enabling the super status bar, switching display mode,
 * changing scale) are not applied in place; they are confirmed in a dialog, then the popup service
 * is stopped and the app restarted 300 ms later so the new preference takes effect. applySkin
 * gathers the skin list on a worker thread and shows the picker on the main thread, and
 * updateSkinIcon keeps the day and night skin buttons' icons matching the stored skin values.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSettingsBinding3;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.StatusBarIconSelector;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nnset.dialog.NumberSettingPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.PipManagePage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarAcPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarAppOrderPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarBasicPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSystemPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The only constructor takes an NContentActivity, hence the suppressed view-constructor lint; the
 * page handles its own buttons' clicks through onClick.
 */
@SuppressLint("ViewConstructor")
public class StateBarSettingsPage extends NTitledView<NSetSettingsBinding3>
        implements View.OnClickListener {

    public StateBarSettingsPage(NContentActivity contentActivity) {
        super(contentActivity);
    }

    @Override
    protected NSetSettingsBinding3 inflateContent(LayoutInflater inflater) {
        return NSetSettingsBinding3.inflate(inflater);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.status_bar_settings);
    }

    /**
     * Runs after the base class has inflated contentView, since every step below reads its child
     * views.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Each check in the listener that fails turns the super status bar off and returns early.
        // The checks run in this order: Android below M, no logged-in user, no VIP status, then
        // missing overlay permission. Only when all pass is the change held for confirmation.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_USER_SUPER_STATEBAR",
                false,
                contentView.useStatebarCheck,
                isCheck -> {
                    // Shared by every failing check: disables the super status bar and animates
                    // the switch back to off.
                    Runnable disableStateBar =
                            () -> {
                                StateBarMode.disableSuperStateBar();
                                contentView.useStatebarCheck.setCheckedAnimated(false, true);
                            };
                    // Settings.canDrawOverlays, used further down, only exists from API 23, so
                    // older devices must be turned away before reaching it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        disableStateBar.run();
                        return;
                    }
                    // The login and VIP dialogs both route their main button to
                    // DialogLauncher.showDialog; the bar is disabled right after the dialog is
                    // shown, not when it is dismissed.
                    if (AppEx.getInstance().getLocalUser() == null) {
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setTitle(StringResHelper.getString(R.string.super_statebar_need_login));
                        dialog.setLeftText(StringResHelper.getString(R.string.go_login));
                        dialog.setBottomTextRes(R.string.not_now);
                        dialog.setLeftClickListener(
                                (v) -> {
                                    v.dismiss();
                                    DialogLauncher.showDialog();
                                });
                        dialog.show();
                        disableStateBar.run();
                        return;
                    }
                    if (!UserPrivileges.isVip()) {
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setTitle(StringResHelper.getString(R.string.super_statebar_need_vip));
                        dialog.setLeftText(StringResHelper.getString(R.string.go_vip));
                        dialog.setBottomTextRes(R.string.not_now);
                        dialog.setLeftClickListener(
                                (v) -> {
                                    v.dismiss();
                                    DialogLauncher.showDialog();
                                });
                        dialog.show();
                        disableStateBar.run();
                        return;
                    }
                    // Without overlay permission, the dialog offering the permission request is
                    // only shown when the top activity is a FragmentActivity; otherwise a toast
                    // carries the same hint.
                    if (!Settings.canDrawOverlays(getContext())) {
                        disableStateBar.run();
                        Activity topActivity = ActivityTracker.getTopActivity();
                        if (topActivity instanceof FragmentActivity) {
                            ButtonDialog dialog = new ButtonDialog(3);
                            dialog.setTitle(StringResHelper.getString(R.string.need_window_permission));
                            dialog.setLeftText(StringResHelper.getString(R.string.go_open));
                            dialog.setBottomTextRes(R.string.not_now);
                            dialog.setLeftClickListener(
                                    (v) -> {
                                        v.dismiss();
                                        PermissionUtils.requestBasicPermissions(topActivity);
                                    });
                            dialog.show();
                        } else {
                            ToastManager.getInstance()
                                    .showResource(R.string.need_window_permission_go_open);
                        }
                        return;
                    }
                    // The stored value and the switch are set to the opposite of isCheck, so
                    // nothing changes unless the user confirms; the confirm button then writes
                    // isCheck itself.
                    PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !isCheck);
                    this.contentView.useStatebarCheck.setCheck(!isCheck);
                    ButtonDialog dialog = new ButtonDialog(3);
                    dialog.setTitle(StringResHelper.getString(R.string.statebar_using_settings_will_close));
                    dialog.setBottomText(StringResHelper.getString(R.string.sure_exit_apply));
                    dialog.setLeftText(StringResHelper.getString(R.string.exit_and_return));
                    dialog.setLeftClickListener(
                            v -> {
                                // The popup service is stopped and the preference written before
                                // the restart, which is delayed 300 ms, so the restarted app reads
                                // the new value.
                                AppEx.getInstance()
                                        .stopService(
                                                new Intent(
                                                        AppEx.getInstance(),
                                                        StateBarPopupService.class));
                                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", isCheck);
                                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                            });
                    dialog.show();
                });
        // 状态栏模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Maps computeDefaultMode to a selector index: mode 2 selects index 1, mode 3 selects
            // index 2, and any other value, for example 1, selects index 0.
            int statebarMode =
                    StateBarMode.computeDefaultMode() == 2
                            ? 1
                            : (StateBarMode.computeDefaultMode() == 3 ? 2 : 0);
            // Shown only from Android P upward; the index the user picks decides the branch taken
            // in the confirm listener below.
            SettingBindings.bindSelectSetting(
                    new String[] {
                            StringResHelper.getString(R.string.status_bar_display_style_),
                            StringResHelper.getString(R.string.system_status_bar_height),
                            StringResHelper.getString(R.string.pip_function)
                    },
                    statebarMode,
                    contentView.statebarShowTypeSelect,
                    at -> {
                        // The selector is put back on the current mode at once; the chosen index
                        // only takes effect if the confirm button is pressed, and index 2 gets its
                        // own warning text.
                        contentView.statebarShowTypeSelect.setSelect(statebarMode);
                        String tips =
                                at == 2
                                        ? StringResHelper.getString(
                                                R.string.pip_pattern_change_tip)
                                        : StringResHelper.getString(R.string.statebar_using_settings_will_close);
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setTitle(tips);
                        dialog.setBottomText(
                                StringResHelper.getString(R.string.sure_exit_apply));
                        dialog.setLeftText(StringResHelper.getString(R.string.exit_and_return));
                        dialog.setLeftClickListener(
                                v -> {
                                    // Index 1 clears the global policy_control setting through a
                                    // shell command; overlays are disabled and the app restarted
                                    // only if that command reports success.
                                    if (at == 1) {
                                        if (ShellCommandHelper.runCommand(
                                                "settings put global policy_control null")) {
                                            StateBarMode.disableOverlays();
                                            AppEx.getInstance()
                                                    .stopService(
                                                            new Intent(
                                                                    AppEx.getInstance(),
                                                                    StateBarPopupService.class));
                                            ThreadManager.getInstance()
                                                    .schedule(AppUtils::restartApp, 300L);
                                        } else {
                                            // A failed command leads to showModeSwitchDialog with
                                            // the same index, which offers to switch mode without
                                            // running the command.
                                            v.dismiss();
                                            showModeSwitchDialog(at);
                                        }
                                    } else if (at == 2) {
                                        // Index 2 needs no shell command and switches mode
                                        // directly.
                                        StateBarMode.enableMixOnly();
                                        AppEx.getInstance()
                                                .stopService(
                                                        new Intent(
                                                                AppEx.getInstance(),
                                                                StateBarPopupService.class));
                                        ThreadManager.getInstance()
                                                .schedule(AppUtils::restartApp, 300L);
                                    } else {
                                        // Index 0, and any other value, sets policy_control to the
                                        // immersive navigation value before enabling float-only
                                        // mode; a failed command falls back the same way as index
                                        // 1.
                                        if (ShellCommandHelper.runCommand(
                                                "settings put global policy_control immersive.navigation=*")) {
                                            StateBarMode.enableFloatOnly();
                                            AppEx.getInstance()
                                                    .stopService(
                                                            new Intent(
                                                                    AppEx.getInstance(),
                                                                    StateBarPopupService.class));
                                            ThreadManager.getInstance()
                                                    .schedule(AppUtils::restartApp, 300L);
                                        } else {
                                            v.dismiss();
                                            showModeSwitchDialog(at);
                                        }
                                    }
                                });
                        dialog.show();
                    });
        } else {
            // Below Android P the mode selector is hidden, so none of the mode switching above can
            // be reached from this page.
            contentView.statebarShowTypeSelect.setVisibility(View.GONE);
        }
        // 状态栏样式
        contentView.statebarStyleButton.setValue(StateBarStyle.getCurrentStyle().getName());
        // The style button shows the current style's name; taps go to onClick, which opens the
        // style picker.
        contentView.statebarStyleButton.setButtonClickListener(this);
        // Plain boolean binding with no extra listener.
        SettingBindings.bindBoolSetting(
                "ZDATA_LOCK_STATEBAR", false, contentView.lockStatebarCheck);
        // 显示状态栏间距
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_STATEBAR_SHOW_INTERVAL",
                true,
                contentView.showJiangeCheck,
                isCheck -> EventBus.getDefault().post(new StateBarIndexEvent(4)));
        // Taps on the remaining buttons are all handled by onClick, which tells them apart by
        // comparing the clicked view.
        contentView.setStatebarButton.setButtonClickListener(this);
        // Mode 1 shows the all-apps switch and hides the mode mark; every other mode does the
        // reverse.
        boolean superStatebar = StateBarMode.computeDefaultMode() == 1;
        contentView.allAppUseStatebarCheck.setVisibility(superStatebar ? View.VISIBLE : View.GONE);
        contentView.statebarShowTypeMark.setVisibility(superStatebar ? View.GONE : View.VISIBLE);
        SettingBindings.bindBoolSetting(
                "SDATA_STATEBAR_ALL_CAN_USE",
                false,
                contentView.allAppUseStatebarCheck);
        // Besides its boolean binding, the all-apps switch gets a click listener that opens
        // StateBarBasicPage and resyncs the switch when that page ends.
        contentView.allAppUseStatebarCheck.setButtonClickListener(this);
        // Opacity is shown only when the launcher mode fits (saved mode 2, or saved mode 1 with
        // layout2) and the bar mode is 3 or 1. For example, saved mode 1 without layout2 hides it
        // whatever the bar mode is.
        contentView.statebarAlphaNum.setVisibility(
                ((ScreenMetrics.isLayout2() && 1 == LauncherMode.loadSavedMode())
                                        || 2 == LauncherMode.loadSavedMode())
                                && (StateBarMode.computeDefaultMode() == 3
                                        || StateBarMode.computeDefaultMode() == 1)
                        ? View.VISIBLE
                        : View.GONE);
        // Bound with default 100 whether or not the view was made visible above.
        SettingBindings.bindNumberSetting(
                "SDATA_STATE_BAR_OPACITY", 100, contentView.statebarAlphaNum);
        contentView.statebarScaleButton.setButtonClickListener(this);
        // The scale is shown as text and falls back to 150 when nothing is stored.
        contentView.statebarScaleButton.setValue("" + PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150));
        contentView.skinDefaultButton.setButtonClickListener(this);
        contentView.skinDarkButton.setButtonClickListener(this);
        contentView.acButton.setButtonClickListener(this);
        contentView.otherButton.setButtonClickListener(this);
        // Runs last so the initial layout and both skin icons reflect the stored preferences.
        refreshOpacityViews();
        updateSkinIcon(false);
        updateSkinIcon(true);
    }

    private void refreshOpacityViews() {
        // Style id 100 shows the custom layout and hides the fixed one; every other id does the
        // opposite. It is also called again after a new style is applied.
        boolean customStyle = StateBarStyle.loadStyleId() == 100;
        contentView.customLayout.setVisibility(customStyle ? View.VISIBLE : View.GONE);
        contentView.fixLayout.setVisibility(customStyle ? View.GONE : View.VISIBLE);
    }

    /**
     * b picks night (true) or day (false), choosing both the preference key and the button. The
     * two built-in skin names map to fixed icons, any other non-empty value is treated as a skin
     * path whose cover is loaded, and an empty value falls back to the day or night icon.
     */
    private void updateSkinIcon(boolean b) {
        String value = PrefUtil.getString(b ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY");
        NSetButton2View button = b ? contentView.skinDarkButton : contentView.skinDefaultButton;
        if (MiscUtils.equalsSafe(value, "com.torlarex.carlauncher.dnbskin")) {
            button.setRightIcon(R.drawable.ic_night_mode_24dp);
        } else if (MiscUtils.equalsSafe(value, "com.torlarex.carlauncher.nbskin")) {
            button.setRightIcon(R.drawable.ic_day_mode_24dp);
        } else if (MiscUtils.isNotEmpty(value)) {
            Drawable drawable = SkinUtils.loadCover(value);
            // If no cover can be loaded, the button keeps whatever icon it already had.
            if (drawable != null) {
                button.setRightIcon(drawable);
            }
        } else {
            button.setRightIcon(!b ? R.drawable.ic_day_mode_24dp : R.drawable.ic_night_mode_24dp);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched against each button in turn; a view not listed here does
        // nothing.
        if (MiscUtils.equalsSafe(contentView.setStatebarButton, v)) {
            StateBarAppOrderPage page = new StateBarAppOrderPage();
            page.show();
        } else if (MiscUtils.equalsSafe(contentView.allAppUseStatebarCheck, v)) {
            // The end callback rereads the stored flag so the switch shows whatever
            // StateBarBasicPage saved.
            TitledPage page = new StateBarBasicPage();
            page.setEndCallback(
                    () ->
                            contentView.allAppUseStatebarCheck.setCheck(
                                    PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false)));
            page.show();
        } else if (MiscUtils.equalsSafe(contentView.statebarScaleButton, v)) {
            // Opened with the stored scale, or 150 if none is stored, followed by the values 0 and
            // 260.
            NumberSettingPage page =
                    new NumberSettingPage(
                            StringResHelper.getString(R.string.statebar_scale_),
                            PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150),
                            0,
                            260);
            // Picking a number stores it and restarts the app after 300 ms; the end callback
            // refreshes the button text from the preference in case the page closes without a
            // restart.
            page.setOnNumListener(
                    (numDialog, num) -> {
                        numDialog.dismiss();
                        PrefUtil.putInt("SDATA_STATE_BAR_SCALE", num);
                        ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                    });
            page.setEndCallback(
                    () ->
                            contentView.statebarScaleButton.setValue(
                                    "" + PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150)));
            // Uses the same close-and-apply texts as the super status bar confirmation above.
            page.setMenuConfig(
                    new RestartInfo(
                            4,
                            StringResHelper.getString(R.string.statebar_using_settings_will_close),
                            StringResHelper.getString(R.string.exit_and_return),
                            StringResHelper.getString(R.string.sure_exit_apply)));
            page.show();
        } else if (MiscUtils.equalsSafe(contentView.skinDefaultButton, v)) {
            applySkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (MiscUtils.equalsSafe(contentView.skinDarkButton, v)) {
            applySkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (MiscUtils.equalsSafe(contentView.acButton, v)) {
            StateBarAcPage page = new StateBarAcPage();
            page.show();
        } else if (MiscUtils.equalsSafe(contentView.otherButton, v)) {
            StateBarSystemPage page = new StateBarSystemPage();
            page.show();
        } else if (MiscUtils.equalsSafe(contentView.statebarStyleButton, v)) {
            // apply applies the chosen style, updates the button text and the custom/fixed
            // layouts, refreshes the nav bar window's content, and returns true.
            OptionSelectDialog<StateBarStyle> optionSelectDialog =
                    new OptionSelectDialog<>(
                            StringResHelper.getString(R.string.status_bar_style),
                            2,
                            new StatusBarIconSelector() {
                                @Override
                                public boolean apply(StateBarStyle bean) {
                                    StateBarStyle.applyStyle(bean);
                                    contentView.statebarStyleButton.setValue(bean.getName());
                                    refreshOpacityViews();
                                    NavBarWindow.getInstance().refreshContent();
                                    return true;
                                }
                            });
            optionSelectDialog.setRestartInfo(
                    new RestartInfo(
                            4,
                            StringResHelper.getString(2131691546),
                            StringResHelper.getString(2131690466),
                            StringResHelper.getString(R.string.not_now)));
            optionSelectDialog.show();
        }
    }

    /**
     * sda is the preference key, day or night, that receives the picked skin's path. A loading
     * page is shown first, the list is built on a worker thread, and the picker itself is created
     * on the main thread.
     */
    private void applySkin(String sda) {
        showPage(StringResHelper.getString(R.string.loading_));
        ThreadManager.getInstance()
                .execute(
                        () -> {
                            // The two built-in skins always come first, followed by any stored
                            // skins whose files exist and parse.
                            List<NbskinModel> models = new ArrayList<>();
                            models.add(
                                    new NbskinModel(
                                            "com.torlarex.carlauncher.nbskin",
                                            StringResHelper.getString(2131690403),
                                            StringResHelper.getString(R.string.drak_statebar)));
                            models.add(
                                    new NbskinModel(
                                            "com.torlarex.carlauncher.dnbskin",
                                            StringResHelper.getString(2131690398),
                                            StringResHelper.getString(R.string.drak_statebar)));
                            String skin = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
                            String pathsInfo = "paths:" + skin;
                            // Values of 10 characters or fewer are skipped. Otherwise the first
                            // and last characters are dropped and the rest is split on "||"; for
                            // example "|/a/x.skin||/a/y.skin|" yields "/a/x.skin" and "/a/y.skin".
                            if (MiscUtils.isNotEmpty(skin) && skin.length() > 10) {
                                String[] strings =
                                        skin.substring(1, skin.length() - 1).split("\\|\\|");
                                boolean change = false;
                                // 去掉文件已不存在或无法解析的皮肤路径
                                for (String s : strings) {
                                    NbskinModel model;
                                    if (new File(s).exists()
                                            && (model = SkinUtils.parseSkinInfo(s)) != null) {
                                        models.add(model);
                                    } else {
                                        // A missing or unparsable path is cut out of the stored
                                        // string by removing its pipe-wrapped form. The cleaned
                                        // string is saved once, after the loop, and only if
                                        // something was removed.
                                        skin =
                                                skin.replace(
                                                        DeviceConfig.wrapWithPipes(s), "");
                                        change = true;
                                    }
                                }
                                if (change) {
                                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", skin);
                                }
                            }
                            initViews();
                            ThreadManager.getInstance()
                                    .postToMain(
                                            () -> {
                                                // Selecting a skin stores its file path under sda
                                                // and asks SkinManager to update by time. It then
                                                // refreshes the night icon unless sda is the day
                                                // key.
                                                StateBarSkinPage page =
                                                        new StateBarSkinPage(
                                                                skinModel -> {
                                                                    PrefUtil.putString(
                                                                            sda,
                                                                            skinModel.filePath);
                                                                    SkinManager.getInstance()
                                                                            .updateSkinByTime();
                                                                    updateSkinIcon(
                                                                            !MiscUtils.equalsSafe(
                                                                                    "SDATA_STATE_BAR_SKIN_DAY",
                                                                                    sda));
                                                                },
                                                                models);
                                                // The page's click callback finishes the hosting
                                                // activity.
                                                page.setClickCallback(
                                                        () -> getActivity().finish());
                                                page.show();
                                            });
                        });
    }

    /**
     * before is the selector index whose shell command failed. The left button applies the
     * matching mode without the command (1 disables overlays, 2 selects mix only, any other value
     * float only), then stops the service and restarts.
     */
    private void showModeSwitchDialog(int before) {
        ButtonDialog dialog = new ButtonDialog(11, 3);
        dialog.setTitle(StringResHelper.getString(R.string.need_system_window));
        dialog.setLeftText(StringResHelper.getString(R.string.auto_to_float));
        dialog.setLeftClickListener(
                v -> {
                    if (before == 1) {
                        StateBarMode.disableOverlays();
                    } else if (before == 2) {
                        StateBarMode.enableMixOnly();
                    } else {
                        StateBarMode.enableFloatOnly();
                    }
                    AppEx.getInstance()
                            .stopService(
                                    new Intent(AppEx.getInstance(), StateBarPopupService.class));
                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                });
        dialog.setBottomText(StringResHelper.getString(R.string.shizuku_permission));
        dialog.setBottomClickListener(
                v -> {
                    v.dismiss();
                    // If NNSetActivity is already on top, PipManagePage is pushed onto it.
                    // Otherwise NNSetActivity is started from the application context, which
                    // requires FLAG_ACTIVITY_NEW_TASK, with GO_VIEW_ID set.
                    if (ActivityTracker.getTopActivity() instanceof NNSetActivity) {
                        ((NNSetActivity) ActivityTracker.getTopActivity())
                                .pushCell(new PipManagePage(getActivity()));
                    } else {
                        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("GO_VIEW_ID", 70103);
                        AppEx.getInstance().startActivity(intent);
                    }
                });
        dialog.show();
    }
}
